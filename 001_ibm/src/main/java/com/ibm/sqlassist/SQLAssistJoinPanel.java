package com.ibm.sqlassist;

import com.ibm.sqlassist.common.ColumnObject;
import com.ibm.sqlassist.common.JoinContainer;
import com.ibm.sqlassist.common.JoinListPanelObject;
import com.ibm.sqlassist.common.JoinObject;
import com.ibm.sqlassist.common.PaintEvent;
import com.ibm.sqlassist.common.PaintListener;
import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;
import com.ibm.sqlassist.common.TableObject;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

public class SQLAssistJoinPanel extends Panel
   implements ActionListener, ItemListener, PaintListener {
   // parent resource
   private SQLAssistPanel resource;
   // joins list
   private Vector joins = new Vector();

   private Button aliasButton;
   private Button joinButton;
   private Button unjoinButton;
   private Button optionsButton;

   private Button prevJoinButton;
   private Button nextJoinButton;
   // stores the list of all join list panels to be displayed
   private Vector joinPanels = new Vector();
   private JoinContainer main;
   private ScrollPane sp = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
   // stores the latest JoinListPanelObject clicked on
   private JoinListPanelObject selectedJlpo;
   // stores the previously clicked on JoinListPanelObject
   private JoinListPanelObject lastSelectedJlpo;

   private int selectedIndex = -1;
   private int lastSelectedIndex = -1;

   // source X & Y, target X & Y
   private int sourceX = 0;
   private int sourceY = 0;
   private int targetX = 0;
   private int targetY = 0;
   // used for remove temp draw lines when redrawing temp lines
   private int oldSourceX = 0;
   private int oldSourceY = 0;
   private int oldTargetX = 0;
   private int oldTargetY = 0;

   private Vector oldLines = new Vector();

   // current join type between two currently selected lists
   private int joinType = 0;
   // used for navigating through the available joins to view their types and the
   // columns joined
   private int lastJoinIndex = -1;
   private JoinObject currentJoinObject;
   private SQLAssistJoinOptionsDialog joinOptionsDialog;
   // mass join switch; used for reloading tables from properties
   private boolean massJoinSw = false;

   private TextArea descriptionTextArea = new TextArea("", 2, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);

   private static final String copyright =
      new String("Licensed Materials -- Property of Example Corp\n" +
         "(c) Copyright Example Corporation, 1999.\n" +
         "All Rights Reserved.\n" +
         "US Government Users Restricted Rights -\n" +
         "Use, duplication or disclosure restricted by\n" +
         "GSA ADP Schedule Contract with Example Corp.");


   public SQLAssistJoinPanel(SQLAssistPanel r) {
      super();

      resource = r;

      build();

      getProperties();
   }


   /**
    * Description - Performs the alias, join, unjoin, navigation and options button functions.
    * @see ActionEvent
    */
   public void actionPerformed(ActionEvent e) {
      if (e.getSource().equals(aliasButton)) {
         processAlias();
         resource.getQuery().eventBuildSQL();
      }
      else if (e.getSource().equals(joinButton)) {
         processJoin();
         resource.getQuery().eventBuildSQL();
      }
      else if (e.getSource().equals(unjoinButton)) {
         processUnjoin(selectedJlpo, lastSelectedJlpo);
         resource.getQuery().eventBuildSQL();
      }
      else if (e.getSource().equals(nextJoinButton)) {
         selectJoin(1);
      }
      else if (e.getSource().equals(prevJoinButton)) {
         selectJoin(-1);
      }
      else if (e.getSource().equals(optionsButton)) {
         // The options dialog edits the join for the current pair of selections, which is only
         // enabled when such a join exists. refresh then updates lines and buttons.
         joinOptionsDialog = new SQLAssistJoinOptionsDialog(resource, getJoinObject(selectedJlpo, lastSelectedJlpo));
         joinOptionsDialog.setVisible(true);
         refresh();
      }
   }


   private void build() {
      // create main panel container
      main = new JoinContainer();
      main.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 15));
      Container middlePanel = new PanelObject(resource.getString(SQLAssistStrings.JoinPanel_Title), 5);

      aliasButton = new Button(resource.getString(SQLAssistStrings.Alias_Button));
      aliasButton.setEnabled(false);
      aliasButton.setVisible(false);
      joinButton = new Button(resource.getString(SQLAssistStrings.Join_Button));
      joinButton.setEnabled(false);
      unjoinButton = new Button(resource.getString(SQLAssistStrings.Unjoin_Button));
      unjoinButton.setEnabled(false);
      optionsButton = new Button(resource.getString(SQLAssistStrings.Options_Button));
      optionsButton.setEnabled(false);
      prevJoinButton = new Button("<");
      prevJoinButton.setEnabled(false);
      nextJoinButton = new Button(">");
      nextJoinButton.setEnabled(false);

      Panel navigationButtonsPanel = new Panel();
      navigationButtonsPanel.setLayout(new GridLayout(1, 2, 10, 10));
      navigationButtonsPanel.add(prevJoinButton);
      navigationButtonsPanel.add(nextJoinButton);

      // add components to panel buttonsPanel
      Container buttonsPanel = new Panel();
      buttonsPanel.setLayout(new BorderLayout(5,5));
      Container buttonsPanel1 = new Panel();
      buttonsPanel1.setLayout(new BorderLayout(5,5));
      buttonsPanel1.add("North", aliasButton);
      buttonsPanel1.add("Center", joinButton);
      buttonsPanel1.add("South", navigationButtonsPanel);
      Container buttonsPanel2 = new Panel();
      buttonsPanel2.setLayout(new BorderLayout(5,5));
      buttonsPanel2.add("North", buttonsPanel1);
      buttonsPanel2.add("Center", unjoinButton);
      // The options button is shown only if the options allow a left or right outer join and the
      // database is unknown or supports outer joins. Otherwise the join type is fixed at inner
      // (0).
      if ((resource.getOptions().getSupportRightOuterJoin() ||
           resource.getOptions().getSupportLeftOuterJoin()) &&
          (!(resource.getQuery().getDatabase() != null) ||
           resource.getQuery().getDatabase().getSupportsOuterJoins())) {
         buttonsPanel2.add("South", optionsButton);
      }
      else {
         joinType = 0;
         buttonsPanel2.add("South", new Label());
      }

      buttonsPanel.add("North", buttonsPanel2);

      Container descriptionPanel = new Panel();
      descriptionPanel.setLayout(new BorderLayout());
      descriptionPanel.add("North", SQLAssistUtils.spacer(5));
      descriptionPanel.add("Center", descriptionTextArea);
      descriptionTextArea.setEditable(false);

      // add contents to middlePanel, go from there
      middlePanel.add("Center", sp);
      middlePanel.add("East", buttonsPanel);

      Container superMiddlePanel = new Panel();
      superMiddlePanel.setLayout(new BorderLayout(5, 5));
      superMiddlePanel.add("Center", middlePanel);
      superMiddlePanel.add("South", descriptionTextArea);

      // layout contents in this panel
      setLayout(new BorderLayout(10, 10));
      add("Center", superMiddlePanel);
      add("North", new Label());
      add("South", resource.getGui().buildStatusbarPanel());
      add("East", new Label());
      add("West", new Label());

      // build list of distinct table objects - one JoinPanelObject per table
      rebuild();

      main.addPaintListener(this);

      // register this object as the listener to all necessary components
      aliasButton.addActionListener(this);
      joinButton.addActionListener(this);
      unjoinButton.addActionListener(this);
      optionsButton.addActionListener(this);
      prevJoinButton.addActionListener(this);
      nextJoinButton.addActionListener(this);
   }



   /**
    * Description - Builds the description window text with respect to the passed in information.
    * @param jlpo1 first join table
    * @param jlpo2 second join table
    * @param type type of join (left or right)
    * @param displayBrackets not used
    * @return String
    */
   public String buildDescription(JoinListPanelObject jlpo1, JoinListPanelObject jlpo2, int type, boolean displayBrackets) {
      String desc = "";
      if ((jlpo1 != null) && (jlpo2 != null)) {
         // Type 1 is a left outer join and type 2 a right one, with the table names swapped. Any
         // other value is described as an inner join.
         if (type == 1) {
            desc = resource.getString(SQLAssistStrings.OuterJoinDesc_Text,
                                      new Object[] {resource.getString(SQLAssistStrings.LeftOuterJoin_Text),
                                                    jlpo1.getName(),
                                                    jlpo2.getName() });
         }
         else if (type == 2) {
            // swap the order of the join list panel objects
            desc = resource.getString(SQLAssistStrings.OuterJoinDesc_Text,
                                      new Object[] {resource.getString(SQLAssistStrings.RightOuterJoin_Text),
                                                    jlpo2.getName(),
                                                    jlpo1.getName() });
         }
         else {
            desc = resource.getString(SQLAssistStrings.InnerJoinDesc_Text);
         }
      }
      return desc;
   }


   public String buildDescription(JoinObject jobj, int type, boolean displayBrackets) {
      return buildDescription(jobj.getJlpo1(), jobj.getJlpo2(), type, displayBrackets);
   }


   /**
    * Description - Formats the column name for display in a JoinListPanelObject.
    * @param jlpo JoinListPanelObject to read name from
    * @param showFullInfo turns on/off displaying full column name information
    * @return String column name
    */
   public String buildJoinFieldName(JoinListPanelObject jlpo, boolean showFullInfo) {
      String fieldname = "";
      // Without a list, or with no column selected, the result falls back to the "none" text.
      if ((jlpo != null) && (jlpo.getTable().getColumn(jlpo.getList().getSelectedItem()) != null))
         fieldname = jlpo.getTable().getName(true)+".";
      if (jlpo != null) {
         ColumnObject column = jlpo.getTable().getColumn(jlpo.getList().getSelectedItem());
         if (column != null) {
            fieldname += column.getName();
            if (showFullInfo)
               fieldname += ", "+column.getTypeSize();
         }
      }
      if (fieldname.equals(""))
         fieldname = resource.getString(SQLAssistStrings.none_Text);
      return fieldname;
   }


   /*
    * Erase and remove joins whose tables are no longer displayed.
    */
   private void cleanupJoins() {
      // Walks backwards so that removeElement doesn't shift entries that haven't been visited yet.
      for (int i=joins.size()-1; i>=0; i--) {
         JoinObject jobj = (JoinObject)joins.elementAt(i);
         // Rebinds each join to the panel currently showing its table, because rebuild creates new
         // panel objects. Joins whose table is no longer shown get a null panel and are erased.
         jobj.setJlpo1(getJoinListPanelObject(jobj.getJlpo1().getTable()));
         jobj.setJlpo2(getJoinListPanelObject(jobj.getJlpo2().getTable()));
         if ((jobj.getJlpo1() == null) || (jobj.getJlpo2() == null)) {
            drawLine(main, jobj, main.getBackground());
            joins.removeElement(jobj);
         }
      }
   }



   /**
    * Description - Draws a line given the coordinates passed.
    * @param source source Panel to draw on
    * @param newSourceX source X
    * @param newSourceY source Y
    * @param newTargetX target X
    * @param newTargetY target Y
    * @param color color to draw
    */
   private void drawLine(Panel source, int newSourceX, int newSourceY,
      int newTargetX, int newTargetY, Color color) {
      Graphics g = source.getGraphics();
      g.setColor(color);
      g.drawLine(newSourceX, newSourceY, newTargetX, newTargetY);
      g.dispose();
   }



   /**
    * Description - Draws a line between the joins, passed in indexes and colors
    * it as appropriate. Stores the computed end points in sourceX, sourceY,
    * targetX and targetY.
    * @param source Panel to draw on
    * @param jlpo1 first JoinListPanelObject
    * @param collection1 index into jlpo1
    * @param jlpo2 second JoinListPanelObject
    * @param collection2 index into jlpo2
    * @param color Color to draw it in
    */
   public void drawLine(Panel source, JoinListPanelObject jlpo1, int collection1, JoinListPanelObject jlpo2, int collection2, Color color) {
      if ((jlpo1 != null) && (jlpo2 != null)) {
         JoinListPanelObject lowerJlpo;
         JoinListPanelObject higherJlpo;
         int lowerColl;
         int higherColl;
         // The list further left supplies the line's start point, so the line always runs from its
         // right edge to the left edge of the other list, whichever order the joins were made in.
         if (jlpo1.getBounds().x <= jlpo2.getBounds().x) {
            lowerJlpo = jlpo1;
            higherJlpo = jlpo2;
            lowerColl = collection1;
            higherColl = collection2;
         }
         else {
            lowerJlpo = jlpo2;
            higherJlpo = jlpo1;
            lowerColl = collection2;
            higherColl = collection1;
         }

         Rectangle lowerRect = lowerJlpo.getBounds();
         Rectangle higherRect = higherJlpo.getBounds();

         // These end points stay in the fields after the call; drawTempJoin copies them into the
         // old* fields so the next temporary line can be erased.
         sourceX = lowerRect.x+lowerRect.width;
         targetX = higherRect.x;

         Rectangle lowerLabelRect = lowerJlpo.getLabel().getBounds();
         Rectangle higherLabelRect = higherJlpo.getLabel().getBounds();
         // break up the area below the label into as many equal parts as there
         // are collections in each list panel object
         int lowerLabelHeight = lowerLabelRect.height;
         int higherLabelHeight = higherLabelRect.height;
         // Each list's height below its label is split into one slot per item. An empty list makes
         // the item count zero, and this division throws ArithmeticException.
         int lowerAreaHeight = (lowerRect.height-lowerLabelHeight)/(lowerJlpo.getList().getItemCount());
         int higherAreaHeight = (higherRect.height-higherLabelHeight)/(higherJlpo.getList().getItemCount());

         // take the vertical middle of the correct column's area
         sourceY = lowerRect.y+lowerLabelHeight+(lowerAreaHeight*lowerColl)+lowerAreaHeight/2;
         targetY = higherRect.y+higherLabelHeight+(higherAreaHeight*higherColl)+higherAreaHeight/2;

         drawLine(source, sourceX, sourceY, targetX, targetY, color);
      }
   }



   /**
    * Description - Calls drawLine(Panel source, JoinListPanelObject jlpo1, int collection1,
    * JoinListPanelObject jlpo2, int collection2, Color color).
    * @param source source Panel to draw on
    * @param jlpo1 first JoinListPanelObject
    * @param jlpo2 second JoinListPanelObject
    * @param color Color to draw it in
    */
   private void drawLine(Panel source, JoinListPanelObject jlpo1, JoinListPanelObject jlpo2, Color color) {
      if ((jlpo1 != null) && (jlpo2 != null)) {
         drawLine(source, jlpo1, jlpo1.getList().getSelectedIndex(), jlpo2, jlpo2.getList().getSelectedIndex(), color);
      }
   }


   /**
    * Description - Draws the given join, in red if it is the currently selected
    * join and in dark blue otherwise.
    * @param source source Panel to draw on
    * @param jobj join object
    */
   private void drawLine(Panel source, JoinObject jobj) {
      // Colours the join red only when its two columns are exactly the two currently selected
      // items, in either order; names are compared with ==, so only identical String instances
      // match.
      if ((jobj.getJlpo1() == selectedJlpo) && (jobj.getCobj1().getName() == selectedJlpo.getList().getSelectedItem()) &&
          (jobj.getJlpo2() == lastSelectedJlpo) && (jobj.getCobj2().getName() == lastSelectedJlpo.getList().getSelectedItem()) ||
          (jobj.getJlpo2() == selectedJlpo) && (jobj.getCobj2().getName() == selectedJlpo.getList().getSelectedItem()) &&
          (jobj.getJlpo1() == lastSelectedJlpo) && (jobj.getCobj1().getName() == lastSelectedJlpo.getList().getSelectedItem())) {
         drawLine(source, jobj, Color.red);
      }
      else
         drawLine(source, jobj, Color.blue.darker());
   }



   /**
    * Description - Calls drawLine(Panel source, JoinListPanelObject jlpo1, int collection1,
    * JoinListPanelObject jlpo2, int collection2, Color color) on each join that
    * is passed in.
    * @param source source Panel to draw on
    * @param jobj join object
    * @param color Color to draw it in
    */
   private void drawLine(Panel source, JoinObject jobj, Color color) {
      if ((jobj.getJlpo1() != null) && (jobj.getJlpo2() != null)) {
         drawLine(source, jobj.getJlpo1(),
                          jobj.getJlpo1().getListIndex(jobj.getCobj1().getName()),
                          jobj.getJlpo2(),
                          jobj.getJlpo2().getListIndex(jobj.getCobj2().getName()),
                          color);
      }
   }



   /**
    * Description - Draws a line from the currently selected collection in selectedJlpo to the
    * currently selected collection in lastSelectedJlpo.
    */
   private void drawTempJoin() {
      // can't draw a join without both JoinListPanelObjects
      if ((selectedJlpo == null) || (lastSelectedJlpo == null))
         return;

      // first erase the previously drawn join line
      drawLine(main, oldSourceX, oldSourceY, oldTargetX, oldTargetY, main.getBackground());
      // draw the current join line
      drawLine(main, selectedJlpo, lastSelectedJlpo, main.getBackground().darker());
      // update the "old" join X and Y values so the above statement works for new
      // mouse clicks
      oldSourceX = sourceX;
      oldSourceY = sourceY;
      oldTargetX = targetX;
      oldTargetY = targetY;
      // set default status message
      resource.getGui().setStatus(resource.getString(SQLAssistStrings.ClickJoin_Msg));
   }



   /*
    * Sets up button enable/disable states
    */
   private void enableButtons() {
      if ((selectedJlpo != null) && !selectedJlpo.getTable().getIsAlias())
         aliasButton.setEnabled(true);
      else
         aliasButton.setEnabled(false);
      // figure out which buttons should be enabled based on the number of selected
      // lists
      if ((selectedJlpo != null) && (lastSelectedJlpo != null)) {
         // gotta check whether this is a join or unjoin before we enable the button
         if (isValidToJoin(selectedJlpo, lastSelectedJlpo)) {
            joinButton.setEnabled(true);
            unjoinButton.setEnabled(false);
            optionsButton.setEnabled(false);
         }
         else if (getJoinObject(selectedJlpo, lastSelectedJlpo) != null) {
            joinButton.setEnabled(false);
            unjoinButton.setEnabled(true);
            optionsButton.setEnabled(true);
         }
         else {
            joinButton.setEnabled(false);
            unjoinButton.setEnabled(false);
            optionsButton.setEnabled(false);
         }
      }
      else {
         joinButton.setEnabled(false);
         unjoinButton.setEnabled(false);
         optionsButton.setEnabled(false);
      }
      // enable navigation buttons
      if (joins.size() > 0) {
         nextJoinButton.setEnabled(true);
         prevJoinButton.setEnabled(true);
      }
      else {
         nextJoinButton.setEnabled(false);
         prevJoinButton.setEnabled(false);
      }
   }



   /**
    * Description - Retrieves the JoinListPanelObject from JoinPanels that has a
    * DBNAME.TABLENAME that matches the given String.
    * @param qualifiedTableName DBNAME.TABLENAME to search for
    * @return JoinListPanelObject from JoinPanels
    */
   private JoinListPanelObject find(String qualifiedTableName) {
      for (int i=0; i<joinPanels.size(); i++) {
         JoinListPanelObject jlpo = (JoinListPanelObject)joinPanels.elementAt(i);
         if (SQLAssistUtils.parseSchemaTableColumn(jlpo.getQualifiedName(), true).equals(qualifiedTableName))
            return jlpo;
      }
      return null;
   }



   /**
    * Description - Retrieves the alias generation button.
    * @return alias button
    */
   public Button getAliasButton() {
      return aliasButton;
   }



   /**
    * Description - Retrieves the join button.
    * @return join button
    */
   public Button getJoinButton() {
      return joinButton;
   }



   /**
    * Description - Looks for JoinListPanelObject of passed in TableObject and
    * returns the found JoinListPanelObject.
    * @param table table to search for in the list of joinPanels
    * @return JoinListPanelObject from joinPanels
    */
   private JoinListPanelObject getJoinListPanelObject(TableObject table) {
      if (table == null)
         return null;
      for (int i=0; i<joinPanels.size(); i++) {
         JoinListPanelObject jlpo = (JoinListPanelObject)joinPanels.elementAt(i);
         if (jlpo.getTable() == table)
            return jlpo;
      }
      return null;
   }



   /**
    * Description - Returns the join object stored in the joins vector with the
    * found DBNAME.TABLENAME.FIELD and DBNAME.TABLENAME.FIELD join.
    * @param jlpo1 first Table / Column combination
    * @param jlpo2 second Table / Column combination
    * @return JoinObject that has the two Tables / Columns passed in
    */
   private JoinObject getJoinObject(JoinListPanelObject jlpo1, JoinListPanelObject jlpo2) {
      if ((jlpo1 == null) || (jlpo2 == null))
         return null;
      for (int i=0; i<joins.size(); i++) {
         JoinObject jobj = (JoinObject)joins.elementAt(i);
         // Matches a join in either direction: the two lists may be swapped, and the column
         // pairing may be swapped too. Column names are compared by reference with ==.
         if (((jobj.getJlpo1() == jlpo1) && (jobj.getJlpo2() == jlpo2) ||
             (jobj.getJlpo1() == jlpo2) && (jobj.getJlpo2() == jlpo1)) &&
            ((jobj.getCobj1().getName() == jlpo1.getTable().getColumn(jlpo1.getList().getSelectedItem()).getName()) &&
             (jobj.getCobj2().getName() == jlpo2.getTable().getColumn(jlpo2.getList().getSelectedItem()).getName()) ||
             (jobj.getCobj1().getName() == jlpo2.getTable().getColumn(jlpo2.getList().getSelectedItem()).getName()) &&
             (jobj.getCobj2().getName() == jlpo1.getTable().getColumn(jlpo1.getList().getSelectedItem()).getName())))
            return jobj;
      }
      return null;
   }


   /**
    * Description - Returns the vector of JoinObject(s).
    * @return vector of JoinObject(s)
    */
    public Vector getJoins() {
      return joins;
   }



   /**
    * Description - Retrieves the "Navigate to the next join" button.
    * @return next join button
    */
   public Button getNextJoinButton() {
      return nextJoinButton;
   }



   /**
    * Description - Retrieves outer join options button.
    * @return outer join options button
    */
   public Button getOptionsButton() {
      return optionsButton;
   }



   /**
    * Description - Retrieves the "Navigate to the previous join" button.
    * @return previous join button
    */
   public Button getPrevJoinButton() {
      return prevJoinButton;
   }



   /**
    * Description - Retrieves the join parameters from the properties manager and
    * populates the join panel.
    */
   public synchronized void getProperties() {
      // Property 701 holds the join count, and 702_i/703_i/704_i hold the two qualified column
      // names and the type of join i, matching putProperties. A non-numeric value throws
      // NumberFormatException.
      int size = Integer.parseInt(resource.getProperties().getProperty("701", "0"));
      for (int i=0; i<size; i++) {
         String jlpo1name = (resource.getProperties().getProperty("702_{0}", "", new String[] {""+i}));
         String jlpo2name = (resource.getProperties().getProperty("703_{0}", "", new String[] {""+i}));
         if ((jlpo1name != null) && (jlpo2name != null)) {
            JoinListPanelObject jlpo1 = find(SQLAssistUtils.parseSchemaTableColumn(jlpo1name, true));
            JoinListPanelObject jlpo2 = find(SQLAssistUtils.parseSchemaTableColumn(jlpo2name, true));
            if ((jlpo1 != null) && (jlpo2 != null)) {
               // Selects the stored columns in each list before joining, since processJoin and
               // isValidToJoin read the list selections.
               SQLAssistUtils.select(jlpo1.getList(), SQLAssistUtils.parseSchemaTableColumn(jlpo1name, false));
               SQLAssistUtils.select(jlpo2.getList(), SQLAssistUtils.parseSchemaTableColumn(jlpo2name, false));
               int type = Integer.parseInt(resource.getProperties().getProperty("704_{0}", "0", new String[] {""+i}));
               // Suppresses the status message and refresh for every join restored from
               // properties.
               massJoinSw = true;
               processJoin(jlpo1, jlpo2, type);
            }
         }
      }
   }



   /**
    * Description - Retrieves the unjoin button.
    * @return unjoin button
    */
   public Button getUnjoinButton() {
      return unjoinButton;
   }



   /**
    * Description - Calculates the validity of joining the two passed in Table /
    * Column combinations.
    * @param jlpo1 first Table / Column combination
    * @param jlpo2 second Table / Column combination
    * @return true if valid to join
    */
   private boolean isValidToJoin(JoinListPanelObject jlpo1, JoinListPanelObject jlpo2) {
      boolean valid = true;
      ColumnObject one = jlpo1.getTable().getColumn(jlpo1.getList().getSelectedItem());
      ColumnObject two = jlpo2.getTable().getColumn(jlpo2.getList().getSelectedItem());
      // is this join different from all the other ones between the two passed in tables and columns?
      for (int i=0; i<joins.size(); i++) {
         JoinObject jobj = (JoinObject)joins.elementAt(i);
         JoinListPanelObject newJlpo1 = jobj.getJlpo1();
         JoinListPanelObject newJlpo2 = jobj.getJlpo2();
         // Rejects a second join between the same two lists when either selected column is already
         // used in a join between them, whatever the direction.
         if (((newJlpo1 == jlpo1) && (newJlpo2 == jlpo2) ||
              (newJlpo1 == jlpo2) && (newJlpo2 == jlpo1)) &&
              ((one == jobj.getCobj1()) || (one == jobj.getCobj2()) ||
               (two == jobj.getCobj1()) || (two == jobj.getCobj2()))) {
            valid = false;
            break;
         }
      }
      if (!valid) {
         resource.getGui().setStatus(resource.getString(SQLAssistStrings.CannotJoinTwoFields_Msg));
         return valid;
      }

      // check to see if we have a different data type for two OTHER columns
      if (one.getGenericData_Type() == java.sql.Types.OTHER &&
          two.getGenericData_Type() == java.sql.Types.OTHER) {
         if (one.getData_Type() != two.getData_Type())
            valid = false;
      }
      if (one.getGenericData_Type() != two.getGenericData_Type())
         valid = false;
      if (!valid) {
         resource.getGui().setStatus(resource.getString(SQLAssistStrings.CannotJoinDifferentFieldTypes_Msg,
                                                     new Object[] {one.getTypeSize(), two.getTypeSize()}));
         return valid;
      }

      return valid;
   }



   /*
    * Tracks which lists were selected: a selection in a new list makes the
    * previously selected list the last selected one (deselecting the older one),
    * then the panel is refreshed.
    */
   public void itemStateChanged(ItemEvent e) {
      if (e.getStateChange() == ItemEvent.SELECTED) {
         // A click in the list that is already selected keeps lastSelectedJlpo as it is. A click
         // in a new list deselects the oldest list's item, unless that is the list just clicked,
         // and then shifts the selection down.
         if ((selectedJlpo == null) ||
             (((JoinListPanelObject)((List)e.getSource()).getParent()) != selectedJlpo)) {
            // let's reset the previously selected join list
            if ((lastSelectedJlpo != null) &&
                (((JoinListPanelObject)((List)e.getSource()).getParent()) != lastSelectedJlpo)) {
               lastSelectedJlpo.getList().deselect(lastSelectedJlpo.getList().getSelectedIndex());
           }
            lastSelectedJlpo = selectedJlpo;
         }
      // The event source is taken to be the List inside a JoinListPanelObject; any other parent
      // fails this cast.
      selectedJlpo = (JoinListPanelObject)((List)e.getSource()).getParent();
      refresh();
      }
   }



   /*
    * Redraws all join lines when the join container is painted.
    */
   public void performPaint(PaintEvent pe) {
      redrawJoins();
   }



   /**
    * Description - Sets the descriptionTextArea to the results of
    * buildDescription().
    *
    */
   private void populateDescriptionTextArea() {
      descriptionTextArea.setText(buildDescription(selectedJlpo, lastSelectedJlpo, joinType, true));
   }


   /**
    * Description - Creates a new alias of the currently selected table.
    */
   private void processAlias() {
      if (selectedJlpo == null)
        return;
      TableObject table = selectedJlpo.getTable();
      table.getDatabaseObject().addTable(table.createAlias());
      resource.getGui().getSqlAssistTablesPanel().populateSelectedDatabaseTablesList();
      rebuild();
   }



   /**
    * Description - Verifies that the selected objects are valid joins.
    * Adds the selected objects to the join pool.
    *
    */
   private void processJoin() {
      massJoinSw = false;
      processJoin(selectedJlpo, lastSelectedJlpo, joinType);
   }



   /**
    * Description - Adds the passed in JoinListPanelObjects to the join pool.
    * @param jlpo1 first JoinListPanelObject
    * @param jlpo2 second JoinListPanelObject
    * @param type join type
    */
   private void processJoin(JoinListPanelObject jlpo1, JoinListPanelObject jlpo2, int type) {
      // can't join without two lists being selected
      if ((jlpo1 == null) || (jlpo2 == null))
         return;
      if (isValidToJoin(jlpo1, jlpo2)) {
         // New joins go on the end of the vector. Navigation and putProperties use this order.
         joins.addElement(new JoinObject(resource, jlpo1, jlpo2, type));
         if (!massJoinSw) {
            resource.getGui().setStatus(resource.getString(SQLAssistStrings.Joined_Msg, new Object[] {jlpo1.getQualifiedName(), jlpo2.getQualifiedName()}));
            resource.getGui().setStatusLocked(true, this);
            refresh();
            resource.getGui().setStatusLocked(false, this);
         }
      }
   }



   /**
    * Description - Removes the join between the selected objects from the join pool.
    * @param jlpo1 first JoinListPanelObject
    * @param jlpo2 second JoinListPanelObject
    */
   private void processUnjoin(JoinListPanelObject jlpo1, JoinListPanelObject jlpo2) {
      // Erases the join's line before removing it; once it is gone, nothing would repaint over the
      // old line.
      JoinObject jobj = getJoinObject(jlpo1, jlpo2);
      if (jobj != null) {
         drawLine(main, jobj, main.getBackground());
         joins.removeElement(jobj);
      }
      // throw a successful unjoined msg in the status bar and then update panel to
      // include unjoin info
      String msg = resource.getString(SQLAssistStrings.Unjoined_Msg, new Object[] {
                                                jlpo1.getQualifiedName(),
                                                jlpo2.getQualifiedName() });
      refresh();
      resource.getGui().setStatus(msg);
   }


   /**
    * Description - Saves the join parameters from the join pool and saves this
    * information to the SQLAssistProperties manager for retrieval later.
    */
   public synchronized void putProperties() {
   // if we have objects in the join pool
      if ((joins == null) || (joins.size() == 0))
         return;
      resource.getProperties().put("701", ""+joins.size());
      for (int i=0; i<joins.size(); i++) {
         JoinObject jobj = (JoinObject)joins.elementAt(i);
         resource.getProperties().put("702_{0}", jobj.getJoin1Name(), new String[] {""+i});
         resource.getProperties().put("703_{0}", jobj.getJoin2Name(), new String[] {""+i});
         resource.getProperties().put("704_{0}", ""+jobj.getType(), new String[] {""+i});
      }
   }



   /**
    * Description - Rebuilds the JoinListPanelObject list from the selectedTables List.
    */
   public void rebuild() {
      rebuild(false);
   }


   /**
    * Description - Rebuilds the JoinListPanelObject list from the selectedTables List,
    * adding a list for each alias of a table.
    *
    */
   public void rebuild(boolean forceRefresh) {
      // The selection is cleared because the panels are about to be replaced. The old references
      // would point at panels that are no longer displayed.
      selectedJlpo = null;
      lastSelectedJlpo = null;
      // add new table objects
      joinPanels = new Vector();
      main.removeAll();
      List l = resource.getGui().getSqlAssistTablesPanel().getSelectedDatabaseTablesList();
      for (int i=0; i<l.getItemCount(); i++) {
         String tableName = l.getItem(i);
         TableObject tableObject = resource.getQuery().getDatabase().getTable(tableName);
         if (tableObject != null) {
            JoinListPanelObject jlpo = new JoinListPanelObject(resource, tableObject);
            joinPanels.addElement(jlpo);
            main.add(jlpo);
            // Only a base table adds panels for its aliases, looked up as name_2 up to
            // name_aliasIndex. An alias that is listed itself doesn't add these again.
            if ((tableObject.getAliasIndex() > 1) && !tableObject.getIsAlias()) {
               for (int j=2; j<=tableObject.getAliasIndex(); j++) {
                  TableObject tableObject1 = resource.getQuery().getDatabase().getTable(tableName+"_"+j);
                  if (tableObject1 != null) {
                     JoinListPanelObject jlpo1 = new JoinListPanelObject(resource, tableObject1);
                     joinPanels.addElement(jlpo1);
                     main.add(jlpo1);
                  }
               }
            }
         }
      }
      sp.add(main);
      // this makes sure that we've repainted our lists
      repaintJoinListPanelObjects();

      refresh(forceRefresh);
   }


   /**
    * Description - Removes stale joins and redraws all join lines.
    */
    private void redrawJoins() {
      cleanupJoins();
      for (int i=0; i<joins.size(); i++) {
         JoinObject jobj = (JoinObject)joins.elementAt(i);
         drawLine(main, jobj);
      }
   }


   /**
    * Description - Highlights selected fields with line and repopulates the
    * descriptionTextArea.
    */
   public void refresh() {
      refresh(false);
   }


   public void refresh(boolean forceRefresh) {
      // Unless forced, does nothing while the Join tab isn't showing, so drawing and button states
      // wait until the tab is visible.
      if (!forceRefresh && !resource.getGui().getNotebook().getTab().equals(resource.getString(SQLAssistStrings.Join_Text)))
         return;

      if (selectedJlpo != null) {
         String strippedColumnName = selectedJlpo.getList().getSelectedItem();
         ColumnObject colObj = selectedJlpo.getTable().getColumn(strippedColumnName);
         // The label is built but not used. getColumn must not return null here, or getType_Name
         // throws.
         String label = resource.getString(SQLAssistStrings.Field_nn_Label, new Object[] {"1", selectedJlpo.getQualifiedName(), colObj.getType_Name(),""+colObj.getSize()});
      }

      if (lastSelectedJlpo != null) {
         String strippedColumnName = lastSelectedJlpo.getList().getSelectedItem();
         ColumnObject colObj = lastSelectedJlpo.getTable().getColumn(strippedColumnName);
         String label = resource.getString(SQLAssistStrings.Field_nn_Label, new Object[] {"2", lastSelectedJlpo.getQualifiedName(), colObj.getType_Name(),""+colObj.getSize()});
      }
      currentJoinObject = getJoinObject(selectedJlpo, lastSelectedJlpo);
      populateDescriptionTextArea();
      drawTempJoin();
      redrawJoins();
      // reset buttons
      enableButtons();
   }



   /**
    * Description - Lays out the join container, all lists and the scroll pane again.
    */
    private void repaintJoinListPanelObjects() {
      main.validate();
      main.doLayout();
      for (int i=0; i<joinPanels.size(); i++) {
         JoinListPanelObject jlpo = (JoinListPanelObject)joinPanels.elementAt(i);
         jlpo.doLayout();
      }
      sp.validate();
      sp.doLayout();
   }


   /**
    * Description - Resets the selected join's type information with the passed in
    * object's param. Also propagates the change among all identical joins on the
    * same tables.
    */
   public void resetJoinType(JoinObject jobj) {
      joinType = jobj.getType();
      TableObject tobj1 = jobj.getJlpo1().getTable();
      TableObject tobj2 = jobj.getJlpo2().getTable();
      boolean returnSw = false;
      // find all identical joins on the tables that the passed in join object reflects
      for (int i=0; i<joins.size(); i++) {
         JoinObject jobj1 = (JoinObject)joins.elementAt(i);
         // && binds tighter than ||, so the non-inner check applies only to the first table order.
         // A reversed-order join is updated whatever its type.
         if ((jobj1.getType() != JoinObject.INNER_JOIN) &&
             (tobj1 == jobj1.getJlpo1().getTable()) && (tobj2 == jobj1.getJlpo2().getTable()) ||
             (tobj1 == jobj1.getJlpo2().getTable()) && (tobj2 == jobj1.getJlpo1().getTable())) {
            // set jobj1's join type to jobj's join type
            jobj1.setType(jobj.getType());
            returnSw = true;
         }
      }
      // clean up join options dialog
      joinOptionsDialog.dispose();
      joinOptionsDialog = null;
      if (returnSw)
         resource.getGui().setStatus(resource.getString(SQLAssistStrings.ChangedOuterJoins_Msg, new Object[] {jobj.getJlpo1().getName(), jobj.getJlpo2().getName(), jobj.getTypeName()}));
      else
         resource.getGui().setStatus();
      // Locks the status bar during refresh so that drawTempJoin's default message doesn't
      // overwrite the one just set.
      resource.getGui().setStatusLocked(true, this);
      refresh();
      resource.getGui().setStatusLocked(false, this);
      resource.getQuery().eventBuildSQL();
   }


   /**
    * Description - Navigates through the available joins on the GUI. Will adjust
    * the selected column within the JoinListPanelObject, deselect the currently
    * selected JoinListPanelObject(s) and select the Join List item given. A
    * positive step moves forward and a negative step moves back, wrapping around
    * at either end.
    * @param i step to move by
    */
   private void selectJoin(int i) {
      // get the next join
      lastJoinIndex += i;
      // if lastJoinIndex is -1 then set it back at the last joins element
      if (lastJoinIndex < 0)
         lastJoinIndex = joins.size()-1;
      // if lastJoinIndex == joins.size() then set it back at zero
      if ((lastJoinIndex >= joins.size()) || (lastJoinIndex < 0))
         lastJoinIndex = 0;
      // do selection...
      // first deselect any selected joins
      if (selectedJlpo != null)
         selectedJlpo.getList().deselect(selectedJlpo.getList().getSelectedIndex());
      if (lastSelectedJlpo != null)
         lastSelectedJlpo.getList().deselect(lastSelectedJlpo.getList().getSelectedIndex());
      // now select the new joins
      JoinObject jobj = (JoinObject)joins.elementAt(lastJoinIndex);
      selectedJlpo = jobj.getJlpo1();
      lastSelectedJlpo = jobj.getJlpo2();

      // Adopts the navigated join's type so that the description shows it.
      joinType = jobj.getType();

      if (selectedJlpo != null)
         selectedJlpo.getList().select(selectedJlpo.getListIndex(jobj.getCobj1().getName()));
      if (lastSelectedJlpo != null)
         lastSelectedJlpo.getList().select(lastSelectedJlpo.getListIndex(jobj.getCobj2().getName()));
      resource.getGui().setStatus(resource.getString(SQLAssistStrings.SelectedJoin_Msg, new Object[] {""+(lastJoinIndex+1), ""+joins.size()}));
      resource.getGui().setStatusLocked(true, this);
      refresh();
      resource.getGui().setStatusLocked(false, this);
   }



   /**
    * Description - Overwrites the alias generation button.
    * @param newButton new button
    */
   public void setAliasButton(Button newButton) {
      aliasButton = newButton;
   }



   /**
    * Description - Overwrites the join button.
    * @param newButton new button
    */
   public void setJoinButton(Button newButton) {
      joinButton = newButton;
   }



   /**
    * Description - Sets the vector of JoinObject(s) to the passed in param.
    * @param v vector of JoinObject(s)
    */
   public void setJoins(Vector v) {
      joins = v;
   }



   /**
    * Description - Overwrites the "Navigate to the next join" button.
    * @param newButton new button
    */
   public void setNextJoinButton(Button newButton) {
      nextJoinButton = newButton;
   }



   /**
    * Description - Overwrites the outer join options button.
    * @param newButton new button
    */
   public void setOptionsButton(Button newButton) {
      optionsButton = newButton;
   }



   /**
    * Description - Overwrites the "Navigate to the previous join" button.
    * @param newButton new button
    */
   public void setPrevJoinButton(Button newButton) {
      prevJoinButton = newButton;
   }



   /**
    * Description - Overwrites the unjoin button.
    * @param newButton new button
    */
   public void setUnjoinButton(Button newButton) {
      unjoinButton = newButton;
   }



   /**
    * Description - Searches through join vector and returns true if table is used
    * by a non-inner join (outer joins on Oracle databases excluded).
    * @return true if used by join, false otherwise
    */
   public boolean usedInJoins(TableObject table) {
      if (table == null)
         return false;
      return usedInJoins(table.getName(true));
   }


   /**
    * Description - Searches through join vector and returns true if tableName is
    * used by a non-inner join (outer joins on Oracle databases excluded).
    * @return true if used by join, false otherwise
    */
   public boolean usedInJoins(String tableName) {
      // Reads the joins through the GUI's join panel rather than this object's own field.
      for (int i=0; i<resource.getGui().getSqlAssistJoinPanel().getJoins().size(); i++) {
         JoinObject jobj = (JoinObject)resource.getGui().getSqlAssistJoinPanel().getJoins().elementAt(i);
         // true if the join is not an inner join, either table name is the one
         // we're looking for, and it is not an outer join on Oracle
         if ((jobj.getType() != JoinObject.INNER_JOIN) &&
             (jobj.getJlpo1().getTable().getName().equals(tableName) ||
              jobj.getJlpo2().getTable().getName().equals(tableName)) &&
             (!resource.getQuery().getDatabase().isOracle() ||
              !jobj.isOuterJoin()))
            return true;
      }
      return false;
   }
}
