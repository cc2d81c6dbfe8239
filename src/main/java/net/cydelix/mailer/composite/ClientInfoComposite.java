/*
 * Builds an IMAP form with fields for host, port, user, password and message number, a View
 * button, and a message viewer below them. Pressing View packs the connection fields into a
 * ClientData and asks the viewer to show that message number from INBOX.
 */
package net.cydelix.mailer.composite;

import net.cydelix.mailer.driver.ClientData;
import net.cydelix.mailer.editors.BaseMailerPage;
import net.cydelix.mailer.editors.MessageViewer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPartSite;

public class ClientInfoComposite extends BaseMailerPage {
	private Text host,port,user,password,number;
	private MessageViewer viewer;

	public ClientInfoComposite(Composite parent,IWorkbenchPartSite site,int style) {
		super(parent,site.getShell(),style);
		composite.setLayout(new GridLayout(2,false));
		host = makeField(composite,"IMAP Host");
		port = makeField(composite,"IMAP Port");
		user = makeField(composite,"User");
		password = makeField(composite,"Password");
		password.setEchoChar('*');
		number = makeField(composite,"Message No.");
		makeButton(composite, new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// The fields are read when the button is clicked, so each click uses their current
				// text. Port and message number must be decimal integers, or Integer.parseInt
				// throws NumberFormatException inside the listener.
				viewer.viewMessage(new ClientData(host.getText(),Integer.parseInt(port.getText()),user.getText(),password.getText()),"INBOX",Integer.parseInt(number.getText()));
			}
		},"View");
		// Created after the button, so it takes the next grid cells. The listener reads the viewer
		// field only on a click, and by then the field is set.
		viewer = new MessageViewer(composite,shell,SWT.NONE);
		GridData data = new GridData(GridData.FILL_BOTH);
		// Spans both grid columns and, with FILL_BOTH, takes the space left below the form.
		data.horizontalSpan = 2;
		viewer.getComposite().setLayoutData(data);
	}
}
