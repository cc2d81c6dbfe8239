/*
 * Keeps one shared IMAP Store and reuses it while it stays connected and the same ClientData is
 * passed in. openFolder opens the named folder read-only; viewMessage reads one message and then
 * closes that folder. Each openFolder call therefore pairs with one viewMessage call.
 */
package net.cydelix.mailer.driver;

import java.io.IOException;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;

public class IMAPClient {
	private static final IMAPClient instance = new IMAPClient();
	private Store store;
	private ClientData data;

	public static IMAPClient getInstance(){
		return instance;
	}

	public Folder openFolder(ClientData data,String name) throws MessagingException {
		// Reconnects when there is no store yet, when it has disconnected, or when the connection
		// data is not equal to the data last used.
		if(store==null || !store.isConnected() || !data.equals(this.data)){
			store = Session.getInstance(new Properties()).getStore("imap");
			store.connect(data.host,data.port,data.user,data.password);
			this.data = data;
		}
		Folder folder = store.getFolder(name);
		folder.open(Folder.READ_ONLY);
		return folder;
	}

	public MessageData viewMessage(Folder folder,int id) throws MessagingException,IOException {
		try{
			// The message is read fully into MessageData before the finally block closes the
			// folder. IMAP message numbers start at 1.
			return new MessageData(folder.getMessage(id));
		}finally{
			// false means deleted messages are not expunged on close.
			folder.close(false);
		}
	}
}
