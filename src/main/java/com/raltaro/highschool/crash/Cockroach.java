/*
 * Sets a process-wide default handler for uncaught exceptions, once, that reports each exception
 * to the given ExceptionHandler. When the exception came from the main thread, the handler then
 * re-enters the main message loop itself.
 */
package com.raltaro.highschool.crash;

import android.os.Looper;

/**
 * <p>全局捕获未处理的异常，交给ExceptionHandler，应用不退出</p>
 * 子线程的异常由该线程交出后线程结束；主线程的消息循环因异常退出时，交出异常后重新进入消息循环，继续处理消息。
 */
public final class Cockroach {

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    private static boolean sInstalled;

    private Cockroach() {
    }

    public static synchronized void install(final ExceptionHandler handler) {
        // Later calls return here, so the first handler stays in place.
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handler.handlerException(thread, throwable);
            if (thread == Looper.getMainLooper().getThread()) {
                while (true) {
                    try {
                        // Each pass handles messages until a dispatch throws. The catch reports
                        // that exception and the while starts the loop again, so this call never
                        // returns.
                        Looper.loop();
                    } catch (Throwable e) {
                        handler.handlerException(thread, e);
                    }
                }
            }
        });
    }
}
