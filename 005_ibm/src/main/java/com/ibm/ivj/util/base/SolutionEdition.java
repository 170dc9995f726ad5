package com.ibm.ivj.util.base;

/**
 * A Solution is a grouping of Projects; Solutions  
 * may be versioned and thereby become the points on version
 * graphs in their own right.<br>
 * The constituent version of Projects, Types, and Packages
 * of a Solution are implied by the projects. Thus, if two Solutions
 * contain the edition of a Project, they contain the
 * same elements (projects, types, and packages) in their version
 * associations.<br>
 * Creating a Solution from a set of Projects is accomplished
 * in the same way that Solutions are first created in VisualAge for Java.
 * A new Solution which specifies the set of Projects in question must
 * be created. Once this has been done, creating new versions, adding,
 * edition of Projects, etc. are possible.<br>
 * As in the Version graphs of lower-level elements, realizations map onto
 * editions.
 */

public interface SolutionEdition extends RepositoryModel {
/**
 * Add an edition of a Project to the receiver Solution. A
 * specific edition (within a Project's version graph)
 * is added. This method fails if:<br>
 * 1) A different version of the project is already associated
 * with the solution.<br>
 * 2) The solution is a version.
 *
 * @exception com.ibm.ivj.util.base.IvjException A specific edition is receiver!
 */

void addProjectEdition(ProjectEdition project) throws IvjException;
/**
 * Add a set of Project editions to the receiver Solution. If *any*
 * of the Project editions then fails to associate with the Solution,
 * an exception is thrown. This is true even thought the association
 * may have been successfully created for other Projects in the
 * array. Please note that this is not a transaction.<br>
 * An edition of a Project is added. As above, if a different
 * version of any listed project is already associated with the
 * Solution an exception is thrown. In addition, the Solution may
 * not be a version (again, exception). <br>
 * If a Project being added has not had all the necessary integrity
 * checks run upon version selection, this method will throw
 * RepositoryModelException.
 *
 * @exception com.ibm.ivj.util.base.IvjException A solution is receiver
 *
 * @exception com.ibm.ivj.util.base.IvjException A Project did not resolve
 *
 * @exception com.ibm.ivj.util.base.RepositoryModelException A Project version is associated with the Solution
 */

void addProjectEditions(ProjectEdition[] projects) throws IvjException;
/**
 * Create a new edition of the receiver Solution. Until the new edition
 * is created, realizations of the receiver point to the edition associated
 * with the receiver. After the new edition is created, the new realizations
 * will point to it. 
 * To signal that a realization of a solution in instantaneously the solution realization will be reset to an edition.  Following a createNewEdition, the realization will correspond to the new edition.
 * Indeed, any two threads with realizations of the receiver
 * Solution must contend for the global write lock in order to
 * serialize their access to the utility environment. As such,
 * either the receiver Thread or some other thread will operate
 * with an edition at a given time.
 *
 * @exception com.ibm.ivj.util.base.IvjException A version is receiver!
 */

void createNewEdition() throws IvjException;
/**
 * Create a Version of the receiver Solution. This is done by
 * versioning all Projects included in the Solution's version.
 * Please note that the member Types of those Projects are NOT
 * versioned except for the Types included in the Solution's content.
 *
 * @exception com.ibm.ivj.util.base.IvjException A version is receiver!
 */

void createVersion(String newVersion) throws IvjException;
/**
 * Get the set of Solution editions associated with the receiver
 * via the edit-version graph.
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository!
 */

SolutionEdition[] getAllEditions() throws IvjException;
/**
 * Get the comment associated with the receiver, if any
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository!
 */

String getComment() throws IvjException;
/**
 * Get set of all top-level packages contained in receiver edition.
 * Note that this set is built from the Types and Packages in the
 * Solution's Projects.
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository!
 */

PackageEdition[] getPackageEditions() throws IvjException;
/**
 * Get set of all top-level Project editions associated with the
 * receiver via this Solution.
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository!
 */

ProjectEdition[] getProjectEditions() throws IvjException;
/**
 * Get set of all top-level types contained in receiver edition. note
 * that this is set is built from the Types available in the
 * Solution's Projects.
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository!
 */

TypeEdition[] getTypeEditions() throws IvjException;
/**
 * Force load of current edition of the receiver into the workspace,
 * activating content and referring all realizations. Note that this
 * load is *not* tied to a given thread. If two receiver realization
 * load a different edition, *only* the last specified (or generated)
 * Edition will remain in the workspace.
 *
 * @exception com.ibm.ivj.util.base.IvjException Could not create project in workspace!
 */

void loadIntoWorkspace() throws IvjException;
/**
 * Completely remove the receiver and all of its edition from
 * the repository.
 *
 * @exception com.ibm.ivj.util.base.IvjException Edition does not exist in repository!
 */

void purge() throws IvjException;
/**
 * Remove the association between this Solution and the indicated
 * Edition of a Project. Not that a different version (or multiple
 * versions) of the same Project may be added through the 'add' method.
 *
 * @exception com.ibm.ivj.util.base.IvjException A version is receiver
 */

void removeProjectEdition(ProjectEdition project) throws IvjException;
/**
 * Remove a set of editions of Projects from receiver
 *
 * @exception com.ibm.ivj.util.base.IvjException A version is receiver
 */

void removeProjectEditions(ProjectEdition[] projects) throws IvjException;
}
