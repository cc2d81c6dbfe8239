/*
 * Package-private Runnable that holds a shell, a title and a message; running it opens a modal
 * information dialog, so it belongs on the SWT UI thread.
 */
package net.cydelix.mailer.composite;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

class InfoMessageThreadDelegate implements Runnable{
	private Shell shell = null;
	String title;
	String data;
	public InfoMessageThreadDelegate(Shell shell, String title, String data){
		this.shell = shell;
		this.title = title;
		this.data = data;
	}
	public void run(){
		MessageDialog.openInformation(shell, title, data);
	}
}
