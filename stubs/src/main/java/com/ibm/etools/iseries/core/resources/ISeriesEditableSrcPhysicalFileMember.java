package com.ibm.etools.iseries.core.resources;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.ISeriesSystemPlugin;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.core.api.ISeriesMember;
import com.ibm.etools.iseries.core.ui.actions.ISeriesParserAssociationsHelper;
import com.ibm.etools.iseries.editor.verifiers.Verifier;
import com.ibm.etools.iseries.editor.verifiers.VerifierCobolILE;
import com.ibm.etools.iseries.editor.verifiers.VerifierRPGILE;
import com.ibm.etools.systems.core.messages.SystemMessageException;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): a source member edited in the workbench, with its verifiers.
 */
public class ISeriesEditableSrcPhysicalFileMember
{
	private ISeriesMember member;

	public ISeriesEditableSrcPhysicalFileMember(ISeriesMember member)
	{
		this.member = member;
	}

	/** Copies the member into the workspace project "RemoteSystemsTempFiles" as NAME.TYPE. */
	public boolean download(Shell shell) throws SystemMessageException
	{
		try
		{
			IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject("RemoteSystemsTempFiles");
			if (!p.exists())
				p.create(null);
			if (!p.isOpen())
				p.open(null);
			IFile f = getLocalResource();
			InputStream in = new ByteArrayInputStream(Files.readAllBytes(member.getLocalFile().toPath()));
			if (f.exists())
				f.setContents(in, true, false, null);
			else
				f.create(in, true, null);
			return true;
		}
		catch (Exception e)
		{
			throw new SystemMessageException(com.ibm.etools.systems.core.messages.SystemMessage.of("IBM", "I", "0004", 'E', e.toString(), ""));
		}
	}

	/** The member's copy in the workspace (RemoteSystemsTempFiles/NAME.TYPE), whether or not a download has filled it. */
	public IFile getLocalResource() throws SystemMessageException
	{
		return ResourcesPlugin.getWorkspace().getRoot().getProject("RemoteSystemsTempFiles").getFile(member.getName() + "." + member.getSourceType());
	}

	public String getRemotePath()
	{
		return member.getFullName();
	}

	public ISeriesConnection getISeriesConnection()
	{
		return member.getISeriesConnection();
	}

	public static boolean isVerifiableSourceType(String type)
	{
		return ISeriesParserAssociationsHelper.isTypeILERPG(type) || ISeriesParserAssociationsHelper.isTypeILECOBOL(type);
	}

	public static Verifier getVerifierForSourceTypeStatic(String type, IFile file)
	{
		Verifier v = ISeriesParserAssociationsHelper.isTypeILERPG(type) ? new VerifierRPGILE()
			: ISeriesParserAssociationsHelper.isTypeILECOBOL(type) ? new VerifierCobolILE() : null;
		if (v != null)
			v.setIFile(file);
		return v;
	}

	/** Verifies the source file; returns the level-one text of the completion message. */
	public static String verify(Object editor, IFile file, boolean showMessages)
	{
		Verifier v = getVerifierForSourceTypeStatic(file.getFileExtension() == null ? "" : file.getFileExtension().toUpperCase(), file);
		if (v == null)
			return null;
		return v.doVerification(0);
	}
}
