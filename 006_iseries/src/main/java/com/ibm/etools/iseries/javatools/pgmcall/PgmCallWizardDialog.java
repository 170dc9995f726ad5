/*
 * A wizard dialog that may refuse to leave the current page when it is a PgmCallWizardPcmlPage or
 * the page with the named class.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class PgmCallWizardDialog extends WizardDialog
{
    public final static String Copyright = "(C) Copyright Example Corp. 2002, 2005  All Rights Reserved."; //$NON-NLS-1$

    private IWizard wiz = null;

    public PgmCallWizardDialog(Shell parentShell, IWizard newWizard)
    {
        super(parentShell, newWizard);
        wiz = newWizard;
    }

    /**
     * A page change from those pages happens only when the current page is complete or has no
     * error message. When it is incomplete and shows an error, the request is ignored, so the user
     * stays on that page.
     */
    public void showPage(IWizardPage page)
    {
        // Prevent the user from leaving the PgmCallWizardPcmlPage if there was a problem rather than 
        // having the entire wizard close.
        String classname = getCurrentPage().getClass().getName();
        if ((getCurrentPage() instanceof PgmCallWizardPcmlPage) || classname.compareTo("com.ibm.etools.iseries.webtools.WebInt.NewProgramSpecPage") == 0) //$NON-NLS-1$
        {
            if (getCurrentPage().isPageComplete() || getCurrentPage().getErrorMessage() == null)
            {
                super.showPage(page);
            }
        }
        else
        {
            super.showPage(page);
        }
    }
}
