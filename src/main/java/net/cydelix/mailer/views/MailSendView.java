/*
 * Workbench view whose body is a SendMailComposite built when the view's controls are created;
 * other code reaches it through getSendMailComposite.
 */
package net.cydelix.mailer.views;

import net.cydelix.mailer.composite.SendMailComposite;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class MailSendView extends ViewPart{
	private SendMailComposite send;
	@Override
	public void createPartControl(Composite parent) {
		send = new SendMailComposite(parent, getSite(), SWT.NONE);
	}

	@Override
	public void setFocus() {

	}

	/**
	 * Returns null until the workbench has called createPartControl.
	 */
	public SendMailComposite getSendMailComposite(){
		return send;
	}

}
