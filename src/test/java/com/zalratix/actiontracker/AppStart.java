/*
 * Starts the app under Robolectric from a plain main method and prints what the host does at each
 * step. main runs the nested Run class through JUnitCore and turns its result into the exit code.
 * Run prints the app info and modules, watches the launch activity's lifecycle, starts the GPS
 * service and, when a script path was given, runs the script, shows its views and prints the view
 * tree. Between steps printLogs prints only the log lines added since its last call that carry a
 * host tag.
 */
package com.zalratix.actiontracker;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.ITiAppInfo;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric and prints what the host saw: the application, its launch
 * activity and the GPS service; then, given a script file, runs it, shows its views in the
 * activity and prints the view tree.
 */
public class AppStart
{
	public static void main(String[] args)
	{
		// Passed on as a system property because JUnit creates Run itself and gives it no
		// arguments.
		if (args.length > 0) {
			System.setProperty("app.script", args[0]);
		}
		Result result = JUnitCore.runClasses(Run.class);
		for (Failure failure : result.getFailures()) {
			System.out.println("START FAILED: " + failure.getTrace());
		}
		// Exits 1 when the run failed, so a calling shell can tell.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Run
	{
		/**
		 * Only log lines with one of these tags are printed.
		 */
		private static final List<String> HOST_TAGS = Arrays.asList("TiApplication", "V8Runtime", "AssetCryptImpl");
		/**
		 * Index of the first log entry not printed yet; it only grows, so each printLogs call
		 * shows just the entries added since the previous one.
		 */
		private int logsShown;

		@Test
		public void start() throws Exception
		{
			ZalratixApplication app = (ZalratixApplication) RuntimeEnvironment.getApplication();
			ITiAppInfo info = app.getAppInfo();
			System.out.println("Application " + app.getClass().getSimpleName() + ": " + info.getName() + " (" + info.getId()
				+ ") version " + info.getVersion() + ", " + info.getDeployType() + "; stylesheet "
				+ app.getStylesheet().getClass().getSimpleName());
			for (KrollModuleInfo module : KrollModule.getCustomModuleInfoList()) {
				System.out.println("Module " + module.getId() + " " + module.getVersion());
			}
			printLogs();

			// Registered before the activity is built, so every lifecycle step is printed, each
			// preceded by the host logs that led to it.
			app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
			{
				public void onActivityCreated(Activity activity, Bundle state) { seen(activity, "created"); }
				public void onActivityStarted(Activity activity) { seen(activity, "started"); }
				public void onActivityResumed(Activity activity) { seen(activity, "resumed"); }
				public void onActivityPaused(Activity activity) { seen(activity, "paused"); }
				public void onActivityStopped(Activity activity) { seen(activity, "stopped"); }
				public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
				public void onActivityDestroyed(Activity activity) { seen(activity, "destroyed"); }
			});
			// setup() takes the activity through create, start and resume, each reported by the
			// callbacks above.
			Activity activity = Robolectric.buildActivity(ZalratixActivity.class).setup().get();
			printLogs();

			// Starts the service with flags 0 and start id 1.
			Robolectric.buildService(GpsserviceService.class).create().startCommand(0, 1);
			System.out.println("Service GpsserviceService started");
			printLogs();

			String script = System.getProperty("app.script");
			if (script != null) {
				// The script file is read as UTF-8 and its last value printed.
				System.out.println("Script " + script + " gives: " + ScriptHost.eval(new String(Files.readAllBytes(Paths.get(script)), "UTF-8")));
				// Shown first, so the printed tree includes the script's views.
				ScriptHost.show(activity);
				System.out.println("View tree:");
				printTree(activity.findViewById(android.R.id.content), "  ");
			}
		}

		private void seen(Activity activity, String state)
		{
			printLogs();
			System.out.println("Activity " + activity.getClass().getSimpleName() + " " + state);
		}

		private void printLogs()
		{
			List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
			// Advances the field itself, so the position carries over to the next call.
			for (; logsShown < logs.size(); logsShown++) {
				ShadowLog.LogItem item = logs.get(logsShown);
				if (HOST_TAGS.contains(item.tag)) {
					System.out.println("  log " + item.tag + ": " + item.msg);
				}
			}
		}

		private static void printTree(View view, String indent)
		{
			// The text colour prints as unpadded hex of its ARGB value, so opaque grey 0xff888888
			// shows as "ff888888".
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\" colour #"
				+ Integer.toHexString(((TextView) view).getCurrentTextColor()) + " size " + ((TextView) view).getTextSize() : "";
			System.out.println(indent + view.getClass().getSimpleName() + " at " + view.getX() + "," + view.getY() + " "
				+ view.getWidth() + "x" + view.getHeight() + text);
			// Depth-first, indenting two more spaces per level.
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					printTree(((ViewGroup) view).getChildAt(i), indent + "  ");
				}
			}
		}
	}
}
