/*
 * Builds an SMTP compose form with host, port, from, to and subject fields, a full-width
 * multi-line body and a Send button. send() copies the widget texts on the UI thread, then starts
 * a new thread that builds a MimeMessage and sends it with Transport. That thread posts either a
 * success notice or the MessagingException text back to the UI thread through the shell's Display.
 */
package net.cydelix.mailer.composite;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import net.cydelix.mailer.MailerConstant;
import net.cydelix.mailer.editors.BaseMailerPage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPartSite;

public class SendMailComposite extends BaseMailerPage {
	private Text host,port,from,to,subject,body;

	public SendMailComposite(Composite parent,IWorkbenchPartSite site,int style) {
		super(parent,site.getShell(),style);
		composite.setLayout(new GridLayout(2,false));
		host = makeField(composite,"SMTP Host");
		port = makeField(composite,"SMTP Port");
		from = makeField(composite,"From");
		to = makeField(composite,"To");
		subject = makeField(composite,"Subject");
		// Made here rather than with makeField so it can be multi-line and scroll. It spans both
		// columns and fills the remaining space.
		body = new Text(composite, SWT.BORDER|SWT.MULTI|SWT.V_SCROLL);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = 2;
		body.setLayoutData(data);
		makeButton(composite, new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				send();
			}
		},"Send");
	}

	private void send(){
		Properties props = new Properties();
		props.put("mail.smtp.host",host.getText());
		props.put("mail.smtp.port",port.getText());
		// SWT widgets may only be read on the UI thread, so all values are copied into locals
		// before the worker thread starts.
		String fromStr = from.getText(),toStr = to.getText(),subjectStr = subject.getText(),bodyStr = body.getText();
		new Thread(){
			public void run(){
				try{
					// Each send builds a fresh Session from these properties, so changes to host
					// and port take effect on the next click.
					MimeMessage msg = new MimeMessage(Session.getInstance(props));
					msg.setFrom(new InternetAddress(fromStr));
					// InternetAddress.parse accepts a comma-separated list, so the To field can
					// name several recipients.
					msg.setRecipients(Message.RecipientType.TO,InternetAddress.parse(toStr));
					msg.setSubject(subjectStr,"UTF-8");
					msg.setText(bodyStr,"UTF-8");
					// The name and version are joined directly, with no separator added here.
					msg.setHeader("X-Mailer",MailerConstant.name+MailerConstant.version);
					Transport.send(msg);
					// Dialogs must be opened on the UI thread, so the result is queued with
					// asyncExec instead of being shown from the worker.
					shell.getDisplay().asyncExec(new InfoMessageThreadDelegate(shell,"Send","Message sent."));
				}catch(MessagingException ex){
					// AddressException extends MessagingException, so malformed From or To
					// addresses are reported here too.
					shell.getDisplay().asyncExec(new ErrorMessageThreadDelegate(shell,ex.getMessage()));
				}
			}
		}.start();
	}
}
