/*
 * One shared executor serves the app's background tasks. It keeps four core threads. Its fair
 * SynchronousQueue holds no tasks, so each submit that finds no idle thread starts a new one, up
 * to Integer.MAX_VALUE threads. NamedThreadFactory names these threads and sets their priority.
 */
package com.dalvetix.internetspeedmeter.utils;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {
	// 有序的线程处理队列
	public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, Integer.MAX_VALUE,
			60 * 1000, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(true), new NamedThreadFactory(Thread.NORM_PRIORITY));

	public static enum Priority {
		NORMAL,
		LOW
	}
	
	public static void execute(Runnable task, Priority priority) {
		executor.execute(task);
	}

	public static void execute(Runnable task) {
		execute(task, Priority.NORMAL);
	}

	private static class NamedThreadFactory implements ThreadFactory {
		private static final AtomicInteger poolCount = new AtomicInteger(1);
		private final ThreadGroup group;
		private final AtomicInteger threadCount = new AtomicInteger(1);
		private final String namePrefix;
		private final int priority;

		NamedThreadFactory(int priority) {
			this.priority = priority;
			group = Thread.currentThread().getThreadGroup();
			// For example, the first factory at normal priority (5) names its threads
			// "pool-5-1-thread-1", "pool-5-1-thread-2", and so on.
			namePrefix = "pool-" + priority + "-" + poolCount.getAndIncrement() + "-thread-";
		}

		public Thread newThread(Runnable r) {
			// A stack size of 0 lets the platform choose its default.
			Thread t = new Thread(group, r, namePrefix + threadCount.getAndIncrement(), 0);
			t.setDaemon(false);
			t.setPriority(priority);
			return t;
		}
	}
}
