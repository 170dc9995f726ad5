package com.ibm.iseries.webint;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;

/**
 * The sign-on state of one session. The web application's context parameter
 * WDT_USESIGNONPROMPT ("true") asks for a sign-on prompt; until the user has signed on,
 * each page answers with a basic authentication challenge, and the user the browser then
 * sends is kept for the session once the host (context parameter WDT_HOSTNAME) takes its
 * password.
 */
public class WebIntSignonPrompt {

    public static final String USE_SIGNON_PROMPT = "WDT_USESIGNONPROMPT";
    public static final String HOST_NAME = "WDT_HOSTNAME";
    static final String SESSION_KEY = "iwdt.signon.prompt";

    private boolean useSignonPrompt;
    private String userId;
    private String hostName;

    public static WebIntSignonPrompt getInstance(HttpSession session, ServletContext sc) {
        WebIntSignonPrompt prompt = (WebIntSignonPrompt) session.getAttribute(SESSION_KEY);
        if (prompt == null) {
            prompt = new WebIntSignonPrompt();
            prompt.useSignonPrompt = sc != null && "true".equalsIgnoreCase(sc.getInitParameter(USE_SIGNON_PROMPT));
            prompt.hostName = sc == null ? null : sc.getInitParameter(HOST_NAME);
            session.setAttribute(SESSION_KEY, prompt);
        }
        return prompt;
    }

    public boolean isUseSignonPrompt() {
        return useSignonPrompt;
    }

    public String getUserId() {
        return userId;
    }

    public void processSignonPrompt(HttpServletRequest req, HttpServletResponse res) throws IOException {
        if (userId != null)
            return;
        String auth = req.getHeader("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon > 0 && colon < pair.length() - 1) {
                String user = pair.substring(0, colon);
                try {
                    new AS400(hostName, user, pair.substring(colon + 1)).connectService(AS400.SIGNON);
                    userId = user;
                    return;
                } catch (AS400SecurityException | IOException refused) {
                    // not signed on: the challenge below asks again
                }
            }
        }
        res.setHeader("WWW-Authenticate", "Basic realm=\"Sign on\"");
        res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
    }
}
