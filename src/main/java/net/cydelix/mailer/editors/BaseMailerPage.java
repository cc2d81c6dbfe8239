/*
 * Base for mailer pages: each page builds its widgets inside one Composite, created by the
 * constructor under the given parent, keeps the Shell for dialogs, and uses two helpers to add
 * push buttons and labelled text fields.
 */
package net.cydelix.mailer.editors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public abstract class BaseMailerPage {
	protected final Composite composite;
	protected Shell shell;

	public Composite getComposite(){
		return this.composite;
	}

	protected BaseMailerPage(Composite parent,Shell shell,int style) {
		// Subclasses set this composite's layout themselves before adding children.
		composite = new Composite(parent,style);
		this.shell = shell;
	}

	protected Button makeButton(Composite parent, SelectionListener listener,String label) {
		Button button = new Button(parent, SWT.NONE);
		button.setText(label);
		button.addSelectionListener(listener);
		return button;
	}
	
	
	/**
	 * 指定したComposite配下にラベル、テキストフィールドを新規作成する
	 * @param parent Composite parent
	 * @param labelStr Text label
	 * @return Text field
	 */
	protected Text makeField(Composite parent,String labelStr){
		Label label = new Label(parent, SWT.NONE);
		label.setText(labelStr);
		Text field = new Text(parent, SWT.BORDER|SWT.SINGLE);
		// FILL_HORIZONTAL only works under a GridLayout; because the label is created just before
		// the field, a two-column grid puts them side by side.
		field.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return field;
	}

}
