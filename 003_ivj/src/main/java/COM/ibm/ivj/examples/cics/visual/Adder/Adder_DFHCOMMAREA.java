package COM.ibm.ivj.examples.cics.visual.Adder;

import COM.ibm.ivj.eab.cics.IVJCException;
import COM.ibm.ivj.eab.cics.IVJCallHandleCics;

/* A generic encapsulation of the COMMAREA data structure used by a CICS application.
 * In this case the COBOL layout is:
 * 10 OP1_ PIC s9(5) display
 * 10 OP2_ PIC s9(5) display
 * 10 RES_ PIC s9(5) display
*/
public class Adder_DFHCOMMAREA {
/* 10 OP1_ PIC s9(5) display*/
public int op1_;
public int oldOp1_;
/* 10 OP2_ PIC s9(5) display*/
public int op2_;
public int oldOp2_;
/* 10 RES_ PIC s9(5) display*/
public int res_;
public int oldRes_;
/**
 * Fields are written in declaration order; getCommResult reads them in the same order, so both
 * lists must change together.
 */
protected void setCommArea(IVJCallHandleCics call) throws IVJCException {
    /*     10 OP1_ PIC s9(5) display*/
call.PIC("S99999");
call.AUG("DISPLAY_NUMERIC");
call.flatten(op1_);
    /*     10 OP2_ PIC s9(5) display*/
call.PIC("S99999");
call.AUG("DISPLAY_NUMERIC");
call.flatten(op2_);
    /*     10 RES_ PIC s9(5) display*/
call.PIC("S99999");
call.AUG("DISPLAY_NUMERIC");
call.flatten(res_);
}
protected void getCommResult(IVJCallHandleCics call) throws IVJCException {
    /*     10 OP1_ PIC s9(5) display*/
call.PIC("S99999");
call.AUG("DISPLAY_NUMERIC");
// resurrect_int reads the next field in sequence, so the three reads must stay in layout order.
op1_ = call.resurrect_int();
    /*     10 OP2_ PIC s9(5) display*/
call.PIC("S99999");
call.AUG("DISPLAY_NUMERIC");
op2_ = call.resurrect_int();
    /*     10 RES_ PIC s9(5) display*/
call.PIC("S99999");
call.AUG("DISPLAY_NUMERIC");
res_ = call.resurrect_int();
}
}
