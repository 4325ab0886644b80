package org.cocos2dx.lib;

public final class R {
	private R() {}

	public static final class string {
		private string() {}

		public static final int done = 2131558456;
		public static final int go = 2131558459;
		public static final int next = 2131558501;
		public static final int search = 2131558516;
		public static final int send = 2131558518;
	}
}
