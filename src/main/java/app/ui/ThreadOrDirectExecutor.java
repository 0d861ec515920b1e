/*
 * Runs each task on a new thread when mode is 0, and with any other mode runs it directly on the
 * calling thread.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ThreadOrDirectExecutor implements Executor {

    public final int mode;

    public ThreadOrDirectExecutor ( int mode )
    {
        this.mode = mode;
    }
    
	@Override
	public final void execute ( Runnable task )
	{
		switch (this.mode)
		{
		case 0:
			new Thread(task).start();
			break;
		default:
			task.run();
			break;
		}
	}

}
