package cs015;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.EventType;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

/**
 * Starts the JavaFX toolkit once per test JVM and runs code on its thread.
 */
public final class FX {
	public interface Task {
		void run() throws Exception;
	}

	static {
		CountDownLatch started = new CountDownLatch(1);
		// Platform.startup may be called only once per JVM, so it runs in this static initializer,
		// which runs once per test JVM.
		Platform.startup(started::countDown);
		// Without this, closing the last window would end the toolkit, and later runLater tasks
		// would never run.
		Platform.setImplicitExit(false);
		try {
			// Waits so no task is posted before the toolkit is up.
			started.await();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the task on the JavaFX thread and waits for it, rethrowing what it throws. */
	public static void run(Task task) throws Throwable {
		CompletableFuture<Void> done = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				task.run();
				done.complete(null);
			} catch (Throwable t) {
				done.completeExceptionally(t);
			}
		});
		try {
			// A task that never finishes fails with a TimeoutException after 30 seconds instead of
			// hanging the build.
			done.get(30, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			// Unwrapped so the test reports the task's own assertion failure or exception.
			throw e.getCause();
		}
	}

	/** Fires a primary-button mouse event of the type at the scene point on the node. */
	public static void mouse(Node node, EventType<MouseEvent> type, Point2D scene) {
		// The point is in scene coordinates, so callers convert local points with localToScene.
		// The event is one click with the primary button down and no modifier keys.
		node.fireEvent(new MouseEvent(type, scene.getX(), scene.getY(), 0, 0, MouseButton.PRIMARY, 1,
				false, false, false, false, true, false, false, true, false, false, null));
	}

	/** Clicks the node with the primary button. */
	public static void click(Node node) {
		// Handlers that check the position see the scene origin.
		mouse(node, MouseEvent.MOUSE_CLICKED, Point2D.ZERO);
	}

	/** Runs the task on the JavaFX thread; returns what it printed on stderr, its lines joined by single spaces. */
	public static String errors(Task task) throws Throwable {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush sends each print to the buffer before stderr is restored.
		System.setErr(new PrintStream(printed, true));
		try {
			run(task);
		} finally {
			System.setErr(err);
		}
		// Runs of whitespace, line breaks included, become one space, so a message printed across
		// lines can be found with contains.
		return printed.toString().replaceAll("\\s+", " ");
	}

	/**
	 * Unchecked, so it can leave System.exit and the task, and it can be told apart from other
	 * failures.
	 */
	private static class Exit extends SecurityException {
		final int status;

		Exit(int status) {
			this.status = status;
		}
	}

	/** Runs the task on the JavaFX thread; returns the status it passed to System.exit, or null. */
	@SuppressWarnings("removal")
	public static Integer exitStatus(Task task) throws Throwable {
		System.setSecurityManager(new SecurityManager() {
			// Every other permission is allowed, so only exit is stopped.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// Throwing stops the exit; run rethrows this from the JavaFX thread so it can be
				// caught below.
				throw new Exit(status);
			}
		});
		try {
			run(task);
			return null;
		} catch (Exit exit) {
			return exit.status;
		} finally {
			// Removed even when the task fails, so later tests exit normally.
			System.setSecurityManager(null);
		}
	}
}
