/*
 * Holds an error message and parent shell in a Runnable, so that the modal error dialog can be
 * opened later on the SWT UI thread.
 */
package net.cydelix.mailer.composite;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class ErrorMessageThreadDelegate implements Runnable{
	private Shell shell = null;
	String data;
	public ErrorMessageThreadDelegate(Shell shell, String data){
		this.shell = shell;
		this.data = data;
	}
	public void run(){
		MessageDialog.openError(shell, "Error", data);
	}
}
