/*
 * Runs the web-page view-data helper against Spring's servlet mocks, the way a generated page
 * calls it. The facade is set up first, a form is saved per page in the session, and then field
 * values and messages are read and table, list and entry models filled from that form. A form
 * saved under a page name is found again from that page's servlet path, even one ending in .JSP.
 * When the context's init parameter asks for it, the signon prompt answers HTTP 401 until a valid
 * Basic authorization header arrives.
 */
package com.ibm.iseries.webint;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;

/** The view-data helper used the way a generated page uses it. */
class WebIntPageViewDataTest {

	/**
	 * A field's value is its first submitted value, and any field that is absent reports it is
	 * required.
	 */
	static class Form implements ISeriesActionFormInterface {
		final Map<String, String[]> values = new HashMap<>();

		public String getValue(String field) {
			String[] v = values.get(field);
			return v == null ? null : v[0];
		}

		public String[] getValues(String field) {
			return values.get(field);
		}

		public String getMessage(String field) {
			// Presence, not content, decides the message, so a field mapped to an empty array has
			// no message either.
			return values.containsKey(field) ? null : field + " is required";
		}
	}

	private MockPageContext page(MockServletContext sc, String path) {
		// The request URI carries the /app context path while the servlet path holds only the page
		// path, split as a container would split it.
		MockHttpServletRequest req = new MockHttpServletRequest(sc, "GET", "/app" + path);
		req.setContextPath("/app");
		req.setServletPath(path);
		return new MockPageContext(sc, req, new MockHttpServletResponse());
	}

	@Test
	void pageFormModelsAndFieldValuesLiveInTheSession() {
		MockServletContext sc = new MockServletContext();
		MockPageContext pc = page(sc, "/orders/Entry.jsp");
		WebIntPageViewData.initWclFacade(pc);
		// The facade lives in the servlet context, with a further entry under RLM_KEY in the
		// session.
		assertNotNull(sc.getAttribute(WebIntPageViewData.WCL_FACADE_KEY));
		assertNotNull(pc.getSession().getAttribute(WclFacade.RLM_KEY));

		Form form = new Form();
		form.values.put("qty", new String[] {"3"});
		form.values.put("item", new String[] {"bolt", "nut"});
		WebIntPageViewData.savePageForm(pc.getSession(), "orders/Entry", form);
		assertSame(form, WebIntPageViewData.getPageForm(pc.getSession(), null));
		assertEquals("3", WebIntPageViewData.getFieldValue(pc, "qty"));
		assertEquals("price is required", WebIntPageViewData.getFieldMessage(pc, "price"));

		Vector<String> cols = new Vector<>();
		cols.add("Item");
		cols.add("Qty");
		// One row per value of the first field: item has two values and qty one, so row 1 reads
		// nut and an empty string where qty has no second value.
		TableModel table = WebIntPageViewData.updateTableModel(pc, "lines", cols, new String[] {"item", "qty"});
		assertEquals(2, table.getRowCount());
		assertEquals("nut", table.getValueAt(1, 0));
		assertEquals("", table.getValueAt(1, 1));

		// With no component in the session the defaults make up the list, and the empty string
		// among S, empty and L is dropped, leaving 2 options.
		DefaultExtendedListModel defaults = WebIntPageViewData.updateListModel(pc, "sizes", new String[] {"S", "", "L"}, null);
		assertEquals(2, defaults.size());
		pc.getSession().setAttribute(WebIntPageViewData.WCL_PREFIX + "item", new WSelectionBox(new DefaultExtendedListModel()));
		// Once a selection box for item is in the session, the list comes from the form's
		// submitted values instead of the defaults, so option 1 is nut.
		DefaultExtendedListModel submitted = WebIntPageViewData.updateListModel(pc, "item", new String[] {"x"}, new int[] {0});
		assertEquals("nut", ((Option) submitted.elementAt(1)).getValue());

		WTextEntry entry = new WTextEntry();
		pc.getSession().setAttribute(WebIntPageViewData.WCL_PREFIX + "qty", entry);
		// The entry stored under the prefix plus qty gets the form's qty value 3.
		WebIntPageViewData.updateEntryFieldValue(pc, "qty", null);
		assertEquals("3", entry.getText());
	}

	@Test
	void signonIsAskedOnlyWhenTheApplicationWantsItAndUntilGiven() {
		MockServletContext plain = new MockServletContext();
		MockPageContext open = page(plain, "/a.jsp");
		WebIntPageViewData.initWclFacade(open);
		// Without the init parameter no challenge is sent and the mock keeps its default 200.
		assertEquals(200, ((MockHttpServletResponse) open.getResponse()).getStatus());

		MockServletContext sc = new MockServletContext();
		sc.addInitParameter(WebIntSignonPrompt.USE_SIGNON_PROMPT, "true");
		MockPageContext first = page(sc, "/a.jsp");
		WebIntPageViewData.initWclFacade(first);
		MockHttpServletResponse res = (MockHttpServletResponse) first.getResponse();
		// With the prompt switched on, the first request is answered 401 with a WWW-Authenticate
		// challenge.
		assertEquals(401, res.getStatus());
		assertNotNull(res.getHeader("WWW-Authenticate"));

		// A wrong password is answered 401 again and leaves no user on the session's prompt.
		assertEquals(401, signOn(sc, first, "DEMO:wrong"));
		assertNull(WebIntSignonPrompt.getInstance(first.getSession(), sc).getUserId());
		assertEquals(200, signOn(sc, first, "DEMO:demo400"));
		assertEquals("DEMO", WebIntSignonPrompt.getInstance(first.getSession(), sc).getUserId());
	}

	private static int signOn(MockServletContext sc, MockPageContext first, String userAndPassword) {
		MockHttpServletRequest req = new MockHttpServletRequest(sc, "GET", "/app/a.jsp");
		// The new request reuses the first session so the prompt and its user carry over; the
		// header is user:password in Base64, as Basic authentication needs.
		req.setSession(first.getSession());
		req.addHeader("Authorization", "Basic " + Base64.getEncoder().encodeToString(userAndPassword.getBytes(StandardCharsets.UTF_8)));
		MockPageContext next = new MockPageContext(sc, req, new MockHttpServletResponse());
		WebIntPageViewData.initWclFacade(next);
		return ((MockHttpServletResponse) next.getResponse()).getStatus();
	}

	@Test
	void unknownPageHasNoForm() {
		MockServletContext sc = new MockServletContext();
		// Nothing is saved for this page yet, so field lookups give null instead of throwing.
		MockPageContext pc = page(sc, "/x.JSP");
		assertNull(WebIntPageViewData.getFieldValue(pc, "qty"));
		Form form = new Form();
		WebIntPageViewData.savePageForm(pc.getSession(), "x", form);
		assertSame(form, WebIntPageViewData.getPageForm(pc.getSession(), "/x.JSP"));
		assertArrayEquals(null, WebIntPageViewData.getFieldValues(pc, "none"));
	}
}
