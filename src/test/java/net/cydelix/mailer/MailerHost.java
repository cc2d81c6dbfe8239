// Stands in for the Eclipse workbench, which creates the views.
package net.cydelix.mailer;

import java.lang.reflect.Proxy;

import net.cydelix.mailer.views.MailConfigView;
import net.cydelix.mailer.views.MailSendView;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.part.ViewPart;

public class MailerHost {
	/**
	 * Returns the opened shell without running an event loop, so the caller must dispatch events.
	 */
	public static Shell open(Display display) throws Exception {
		Shell shell = new Shell(display);
		shell.setText(MailerConstant.name+MailerConstant.version);
		shell.setLayout(new FillLayout());
		// This proxy answers getShell with the new shell and returns null for every other
		// IViewSite method.
		IViewSite site = (IViewSite)Proxy.newProxyInstance(IViewSite.class.getClassLoader(),new Class[]{IViewSite.class},
				(proxy,method,args) -> method.getName().equals("getShell") ? shell : null);
		// Creation order fixes each view's child index in the shell: 0 for the config view and 1
		// for the send view, as the tests expect.
		for(ViewPart view : new ViewPart[]{new MailConfigView(),new MailSendView()}){
			view.init(site);
			view.createPartControl(shell);
		}
		shell.setSize(900,450);
		shell.open();
		return shell;
	}

	public static void main(String[] args) throws Exception {
		Display display = new Display();
		Shell shell = open(display);
		// Standard SWT loop: dispatch pending events and sleep when idle, until the window is
		// closed.
		while(!shell.isDisposed()){
			if(!display.readAndDispatch())display.sleep();
		}
		display.dispose();
	}
}
