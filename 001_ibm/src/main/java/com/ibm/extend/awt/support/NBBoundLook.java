package com.ibm.extend.awt.support;

import com.ibm.extend.awt.Notebook;

import java.awt.Graphics;
import java.awt.SystemColor;

/** Bound notebook look.
@see com.ibm.extend.awt.Notebook
@see com.ibm.extend.awt.support.NBRenderer
@see com.ibm.extend.awt.support.NBOS2Look
*/
public class NBBoundLook extends NBOS2Look
{
    private static String Copyright = "\r\n\r\n"+ //$NON-NLS-1$
             "Licensed Materials - Property of Acme.\r\n" + //$NON-NLS-1$
             "(C) Copyright Acme 1997\r\n" + //$NON-NLS-1$
             "All Rights Reserved US Government Users Restricted Rights -\r\n" + //$NON-NLS-1$
             "Use, duplication or disclosure\r\n" + //$NON-NLS-1$
             "restricted by GSA ADP Schedule Contract\r\n" + //$NON-NLS-1$
             "with Acme.\r\n\r\n"; //$NON-NLS-1$
    // ======================================================================
    //    C o n s t r u c t o r
    // ----------------------------------------------------------------------

    /** Creates the look for the given notebook.
     * @param parent the owner of the renderer
     */
    public NBBoundLook (Notebook parent)
    {
        // Only the binding hooks change, so every size and layout comes from NBOS2Look.
        super (parent);
    }

    // ======================================================================
    //    P r o t e c t e d    M e t h o d s
    // ----------------------------------------------------------------------

    /** Draw the spiralbound binding on the left
     * @param gr Graphics object to draw into
     * @param top top border for binding
     * @param bottom bottom border for binding
     */
    protected void drawVerticalSpiral (Graphics gr, int top, int bottom)
    {
        // Overrides the empty hook. It draws a 14-pixel dark strip starting at x=8, the same
        // offset NBOS2Look leaves for the sheet when tabs are on the right.
        gr.setColor (SystemColor.controlDkShadow);
        gr.fillRect (8, top, 14, bottom-1);
    }

    /** Draw the spiralbound binding on the top
     * @param gr Graphics object to draw into
     * @param left left border for binding
     * @param right right border for binding
     */
    protected void drawHorizontalSpiral (Graphics gr, int left, int right)
    {
        // Top-binding version: a 14-pixel strip starting at y=8, matching the sheet's top offset
        // for bottom tabs.
        gr.setColor (SystemColor.controlDkShadow);
        gr.fillRect (left, 8, right-1, 14);
    }
}
