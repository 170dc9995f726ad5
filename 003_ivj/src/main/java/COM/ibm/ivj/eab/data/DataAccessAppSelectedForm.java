package COM.ibm.ivj.eab.data;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The Selected page of the test harness: the object actions run on the row selected in the
 * result form.
 */
class DataAccessAppSelectedForm extends DataAccessAppActionForm implements ItemListener {
	private DataAccessResultForm resultForm;
public DataAccessAppSelectedForm(DataAccessObjectForm objectForm, DataAccessAction[] actions, DataAccessResultForm resultForm) {
	super(objectForm, actions);
	this.resultForm = resultForm;
	resultForm.addItemListener(this);
	select();
}
/* Follows the selection of the result form. */
private void select() {
	DataAccessObject selected = resultForm.selectedDataAccessObject();
	if (selected instanceof PersistentObject)
		setTarget((PersistentObject) selected);
}
public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == resultForm)
		select();
	else
		super.itemStateChanged(e);
}
}
