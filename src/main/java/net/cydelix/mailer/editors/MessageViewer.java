/*
 * Shows one message read-only: it opens the named folder through the shared IMAP client, fetches
 * the message by id and writes its header text and body into a scrolling StyledText that fills the
 * page.
 */
package net.cydelix.mailer.editors;

import java.io.IOException;

import javax.mail.MessagingException;

import net.cydelix.mailer.driver.ClientData;
import net.cydelix.mailer.driver.IMAPClient;
import net.cydelix.mailer.driver.MessageData;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Custom Editor. show a message content.
 *
 */
public class MessageViewer extends BaseMailerPage
{
	private StyledText text;
	
	public MessageViewer(Composite parent,Shell shell,int style){
		super(parent,shell,style);
		composite.setLayout(new FillLayout());
		text = new StyledText(composite, SWT.H_SCROLL|SWT.V_SCROLL);
		text.setEditable(false);
	}

	public MessageData viewMessage(ClientData data,String folderName,int id) {
		// Stays null if opening or fetching fails, so callers must check the returned value.
		MessageData value = null;
		try{
			IMAPClient imap = IMAPClient.getInstance();
			value = imap.viewMessage(imap.openFolder(data,folderName), id);
			// Header and body are joined directly, with no separator added here.
			text.setText(value.getHeaderString()+value.getMessage());
		}catch(MessagingException msgEx){
			// Failures are shown in a dialog on the page's shell instead of being thrown to the
			// caller.
			ErrorDialog.openError(shell,"Error","Error connecting to server: "+msgEx.getMessage(),Status.error(msgEx.getMessage()));
		}catch(IOException ex){
			MessageDialog.openError(shell,"Error","I/O Exception: "+ex.getMessage());
		}
		return value;
	}
}
