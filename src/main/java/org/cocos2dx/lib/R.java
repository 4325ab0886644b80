package org.cocos2dx.lib;

public final class R {
	private R() {}

	public static final class string {
		private string() {}

		public static final int done;
		public static final int go;
		public static final int next;
		public static final int search;
		public static final int send;

		static {
			done = 2131558456;
			go = 2131558459;
			next = 2131558501;
			search = 2131558516;
			send = 2131558518;
		}
	}
}
