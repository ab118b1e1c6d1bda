package com.brasario.px.mobile;

@SuppressWarnings("unchecked")
public abstract class SafeTask<T> implements Runnable {
    protected Logger logger;

    SafeTask(Logger logger) {
        this.logger = logger;
    }

    /**
     * Override this to do the work of the task.
     * Thrown exceptions will be caught and passed to {@link #onFailure}.
     *
     * @return Any result, which will be passed on to {@link #onResult}.
     */
    protected T doWork() {
        return null;
    }

    /**
     * Override this to do something with the result of {@link #doWork()}.
     * Thrown exceptions will be caught and passed to {@link #onFailure}.
     *
     * @param result The result of {@link #doWork}, or null if it hasn't been overriden.
     */
    protected abstract void onResult(T result);

    /**
     * If anything in {@link #doWork} or {@link #onResult} throws an exception, the exception will
     * be passed here. Default implementation does nothing - override if you have any
     * cleanup to perform.
     *
     * @param result The result from {@link #doWork()}, or null if {@link #doWork} failed.
     * @param e The exception thrown by {@link #doWork} or {@link #onResult}.
     */
    protected void onFailure(T result, Throwable e) {}

    /**
     * Description of the task, used when reporting a failure.
     *
     * @return a description of the task.
     */
    protected abstract String describe();

    @Override
    public final void run() {
        String description = null;
        T result = null;
        try {
            result = doWork();
            onResult(result);
        } catch(Throwable exception) {
            Throwable e = exception;
            try {
                onFailure(result, exception);
            } catch (Throwable failure) {
                e = failure;
            }
            {
                // the task's failure is reported, or the failure inside onFailure if it threw
                try {
                    // describe is guarded so that a failing description still lets the error be
                    // reported, with a null description.
                    description = describe();
                } catch (Throwable ignored) {}
                try {
                    if (logger != null) {
                        String message =
                                String.format("%s, failed with exception %s", description, e);
                        logger.info(message);
                        // This dereferences errorLogger without a null check. Any throw here is
                        // swallowed.
                        logger.errorLogger.reportError(ErrorLogger.ErrorType.GENERAL_ERROR, message);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Implementers will override executeVoid.
     */
    public static abstract class SafeVoidTask extends SafeTask<Void> {

        SafeVoidTask(Logger logger){
            super(logger);
        }
        @Override
        protected void onResult(Void value) {
            onVoidResult(value);
        }

        /**
         * The task's work runs in the result phase, so failures in executeVoid reach onFailure
         * with a null result.
         */
        protected final void onVoidResult(Void result) {
            executeVoid();
        }

        @Override
        protected Void doWork() {
            return null;
        }

        protected abstract void executeVoid();
    }
}
