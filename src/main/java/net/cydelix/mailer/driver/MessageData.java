/*
 * Copies a message's From, To, Subject and Date into a header block that ends with a blank line,
 * and its body into a string.
 */
package net.cydelix.mailer.driver;

import java.io.IOException;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.internet.InternetAddress;

public class MessageData {
	private String headerString;
	private String message;

	public MessageData(Message msg) throws MessagingException,IOException {
		headerString = "From: "+InternetAddress.toUnicodeString(msg.getFrom())+"\n"
			+"To: "+InternetAddress.toUnicodeString(msg.getRecipients(Message.RecipientType.TO))+"\n"
			+"Subject: "+msg.getSubject()+"\n"
			+"Date: "+msg.getSentDate()+"\n\n";
		// For nested multiparts only part 0 is followed at each level. For example,
		// multipart/mixed inside multipart/mixed holding text/plain "two" yields "two".
		Object content = msg.getContent();
		while(content instanceof Multipart)content = ((Multipart)content).getBodyPart(0).getContent();
		// Content that is not text or multipart is shown through its toString.
		message = content.toString();
	}

	public String getHeaderString(){
		return headerString;
	}

	public String getMessage(){
		return message;
	}
}
