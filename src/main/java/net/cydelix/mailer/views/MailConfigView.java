/*
 * Workbench view whose body is a ClientInfoComposite built when the view's controls are created;
 * other code reaches it through getClientInfo.
 */
package net.cydelix.mailer.views;

import net.cydelix.mailer.composite.ClientInfoComposite;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class MailConfigView extends ViewPart{

	private ClientInfoComposite info;
	@Override
	public void createPartControl(Composite parent) {
		info = new ClientInfoComposite(parent, getSite(), SWT.NONE);
	}

	@Override
	public void setFocus() {

	}

	/**
	 * Returns null until the workbench has called createPartControl.
	 */
	public ClientInfoComposite getClientInfo(){
		return info;
	}

}
