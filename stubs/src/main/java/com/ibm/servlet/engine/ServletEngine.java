package com.ibm.servlet.engine;

import com.ibm.ejs.ras.Tr;
import com.ibm.servlet.engine.config.ServletEngineInfo;
import com.ibm.servlet.engine.config.TransportInfo;

import java.io.File;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ResourceHandler;
import org.eclipse.jetty.util.resource.ResourceFactory;

/**
 * Stand-in for the app server's servlet engine: getEngine() loads it once per JVM as a
 * Jetty server on the loopback address that serves the default application's web folder,
 * <server.root>/hosts/default_host/default_app/web. The HTTP port is the setting
 * "servlet.engine.port" (default 8080).
 */
public class ServletEngine {
	private static ServletEngine engine = null;
	private static ServletEngineInfo info = null;
	private final Server server;

	private ServletEngine(int port) throws Exception {
		server = new Server();
		ServerConnector http = new ServerConnector(server);
		http.setHost("127.0.0.1");
		http.setPort(port);
		server.addConnector(http);
		// This stub installs only a Jetty handler for static files, so it serves the files under
		// the web folder and runs no servlets, unlike a real servlet engine, which passes requests
		// to servlets.
		ResourceHandler web = new ResourceHandler();
		File root = new File(System.getProperty("server.root", "."), "hosts/default_host/default_app/web".replace('/', File.separatorChar));
		root.mkdirs();
		web.setBaseResource(ResourceFactory.of(web).newResource(root.getAbsoluteFile().toPath()));
		server.setHandler(web);
		server.start();
		Tr.event(this, "Servlet engine listening on 127.0.0.1:" + http.getLocalPort() + ", serving " + root);
	}
	public static synchronized ServletEngine getEngine() {
		if (engine == null) {
			int port = Integer.parseInt(System.getProperty("servlet.engine.port", "8080"));
			try {
				engine = new ServletEngine(port);
			} catch (Exception e) {
				throw new RuntimeException("The servlet engine cannot start on port " + port + ": " + e, e);
			}
			TransportInfo http = new TransportInfo();
			http.getArgs().setProperty("port", String.valueOf(port));
			info = new ServletEngineInfo("http", http);
		}
		return engine;
	}
	public static synchronized ServletEngineInfo getGlobalServletEngineInfo() {
		return info;
	}
	public void shutdown() {
		synchronized (ServletEngine.class) {
			try {
				server.stop();
			} catch (Exception e) {
				throw new RuntimeException(e.toString(), e);
			}
			engine = null;
		}
	}
}
