/*
 * Drives both views end to end against GreenMail's in-process SMTP and IMAP servers on ports 3025
 * and 3143. One test fills the send form and checks the delivered message. The other delivers two
 * messages to a user and views the second through the IMAP form.
 */
package net.cydelix.mailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

public class MailerTest {
	@Rule
	public GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP_IMAP);

	/**
	 * The view's children are expected to alternate label and Text, so the five Texts sit at
	 * indexes 1, 3, 5, 7 and 9.
	 */
	private Control[] open(int view,String... fields) throws Exception {
		Control[] c = ((Composite)MailerHost.open(Display.getDefault()).getChildren()[view]).getChildren();
		for(int i=0;i<5;i++)((Text)c[2*i+1]).setText(fields[i]);
		return c;
	}

	@Test
	public void sendsMail() throws Exception {
		// In the send view, c[10] is the body and c[11] is the Send button.
		Control[] c = open(1,"localhost","3025","bob@localhost","alice@localhost","Hello");
		((Text)c[10]).setText("Hi Alice");
		c[11].notifyListeners(SWT.Selection,null);
		// Sending runs on a background thread, so this waits up to 5000 ms for one message to
		// arrive.
		greenMail.waitForIncomingEmail(5000,1);
		var msg = greenMail.getReceivedMessages()[0];
		assertEquals("Hello",msg.getSubject());
		assertEquals("Hi Alice",GreenMailUtil.getBody(msg));
		assertEquals("Mailer On Eclipse 0.1.13",msg.getHeader("X-Mailer")[0]);
	}

	@Test
	public void viewsMessage() throws Exception {
		var alice = greenMail.setUser("alice@localhost","alice","secret");
		// A message with empty headers and the body "one" becomes message number 1.
		alice.deliver(GreenMailUtil.newMimeMessage("\none"));
		// Message 2 nests one multipart inside another, which checks that only the first part at
		// each level is followed down to "two".
		alice.deliver(GreenMailUtil.newMimeMessage("Subject: Second\nContent-Type: multipart/mixed;boundary=a\n\n--a\nContent-Type: multipart/mixed;boundary=b\n\n--b\nContent-Type: text/plain\n\ntwo"));
		Control[] c = open(0,"localhost","3143","alice","secret","2");
		c[10].notifyListeners(SWT.Selection,null);
		// c[11] is the viewer's composite, and its first child holds the rendered header and body.
		String text = ((StyledText)((Composite)c[11]).getChildren()[0]).getText();
		assertTrue(text.contains("Subject: Second\n") && text.endsWith("two"));
	}
}
