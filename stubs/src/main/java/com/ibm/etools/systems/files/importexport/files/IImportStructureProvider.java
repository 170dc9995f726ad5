package com.ibm.etools.systems.files.importexport.files;

/**
 * Stand-in for the remote system explorer host (not served by any registry): its copy of the workbench's import structure provider.
 */
public interface IImportStructureProvider extends org.eclipse.ui.wizards.datatransfer.IImportStructureProvider
{
}
