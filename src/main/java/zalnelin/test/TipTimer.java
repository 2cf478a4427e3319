package zalnelin.test;

 /* Support class for tool tip timing.
    This timer runs in a separate thread and calls
    tick() on its Timeable every theDelay milliseconds.
	*/
	class TipTimer extends Thread{
		private Timeable target;
		private long theDelay;
		public TipTimer theTimer;

		public TipTimer(Timeable what, long when){
			target = what;
			theDelay	= when;
			theTimer = this;
		}

		public void run(){
			// Lowest priority, so ticking does not compete with other threads.
			Thread.currentThread().setPriority(MIN_PRIORITY);
			while(true){
				try {
				    // The wait comes before the first tick too. Each period is the delay plus the
				    // time tick() takes.
				    Thread.sleep(theDelay);
				} catch (InterruptedException e) {
					System.out.println("InterruptedException ");
					e.printStackTrace();
					// Interruption is the only way out of the loop. An exception thrown by tick()
					// also ends the thread.
					return;
				}
				target.tick();
			}
		}
	}
