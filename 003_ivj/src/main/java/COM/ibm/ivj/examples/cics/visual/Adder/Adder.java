/*
 * Wraps an Adder_DFHCOMMAREA record as a bean with three bound int properties: op1_, op2_ and
 * res_. Each setter writes the record field and fires a change event with the old and new value.
 * setCommArea hands the fields to the call handle. getCommResult copies the current values into
 * the old* fields, reads new ones from the call and fires one event per field.
 */
package COM.ibm.ivj.examples.cics.visual.Adder;

//The Java source code for the Adder class
public class Adder extends COM.ibm.ivj.eab.cics.IVJCicsEciCommArea {
/**
 * The one record behind every getter and setter; its values stay in it between calls.
 */
public COM.ibm.ivj.examples.cics.visual.Adder.Adder_DFHCOMMAREA DFHCOMMAREA_ = new COM.ibm.ivj.examples.cics.visual.Adder.Adder_DFHCOMMAREA();

public int getRes_() {
    return DFHCOMMAREA_.res_;
}
/* Construct the ECI object specifying the CICS Server program name */
public Adder() {
    super("ADDER");
}
public void notifyAllVars(){
    this.firePropertyChange("op1_", DFHCOMMAREA_.oldOp1_, DFHCOMMAREA_.op1_);
    this.firePropertyChange("op2_", DFHCOMMAREA_.oldOp2_, DFHCOMMAREA_.op2_);
    this.firePropertyChange("res_", DFHCOMMAREA_.oldRes_, DFHCOMMAREA_.res_);
}

public void setOp1_(int val) {
    int oldValue = DFHCOMMAREA_.op1_;
    DFHCOMMAREA_.op1_ = val;
    firePropertyChange("op1_", oldValue, DFHCOMMAREA_.op1_);
}

public void setRes_(int val) {
    int oldValue = DFHCOMMAREA_.res_;
    DFHCOMMAREA_.res_ = val;
    firePropertyChange("res_", oldValue, DFHCOMMAREA_.res_);
}

protected void setCommArea(COM.ibm.ivj.eab.cics.IVJCallHandleCics call) throws COM.ibm.ivj.eab.cics.IVJCException {
        DFHCOMMAREA_.setCommArea(call);
}

protected void getCommResult(COM.ibm.ivj.eab.cics.IVJCallHandleCics call) throws COM.ibm.ivj.eab.cics.IVJCException {
    // These snapshots must be taken before the read below overwrites the fields, or notifyAllVars
    // would report each new value as its own old value.
    DFHCOMMAREA_.oldOp1_ = DFHCOMMAREA_.op1_;
    DFHCOMMAREA_.oldOp2_ = DFHCOMMAREA_.op2_;
    DFHCOMMAREA_.oldRes_ = DFHCOMMAREA_.res_;
    DFHCOMMAREA_.getCommResult(call);
    notifyAllVars();
}

public int getOp2_() {
    return DFHCOMMAREA_.op2_;
}
public int getOp1_() {
    return DFHCOMMAREA_.op1_;
}

public void setOp2_(int val) {
    int oldValue = DFHCOMMAREA_.op2_;
    DFHCOMMAREA_.op2_ = val;
    firePropertyChange("op2_", oldValue, DFHCOMMAREA_.op2_);
}
}
