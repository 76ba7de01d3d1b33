/*
 * Supplies schedulers to a component container. Each instance holds a type code fixed at
 * construction, and create uses that code to choose which qualified Executor to look up. The
 * lookup result is passed to NullChecks.checkNotNullExpression, cast to Executor and wrapped in a
 * new ExecutorScheduler, so each call returns a fresh scheduler over the executor bound in the
 * container.
 */
package app.di;

import checks.NullChecks;
import app.components.ComponentFactory;
import app.components.Qualified;
import listeners.ComponentContainer;
import app.qualifiers.BackgroundExecutorQualifier;
import app.qualifiers.BlockingExecutorQualifier;
import app.qualifiers.LightweightExecutorQualifier;
import app.qualifiers.UiExecutorQualifier;
import app.scheduling.ExecutorScheduler;

import java.util.concurrent.Executor;

public final class ExecutorComponentFactory implements ComponentFactory {
    public static final ExecutorComponentFactory ASYNC_EXECUTOR;
    public static final ExecutorComponentFactory BLOCKING_EXECUTOR;
    public static final ExecutorComponentFactory LITE_EXECUTOR;
    public static final ExecutorComponentFactory SCHEDULED_EXECUTOR;
    /**
     * Codes 0, 1 and 2 select the background, lightweight and blocking executor qualifiers. Any
     * other value, negatives included, falls to the default branch and the UI executor qualifier.
     */
    public final int type;

    static {
        // SCHEDULED_EXECUTOR gets code 3, which has no case of its own, so it resolves through the
        // default branch to the UiExecutorQualifier executor. ASYNC_EXECUTOR's code 0 maps to the
        // background qualifier.
        ASYNC_EXECUTOR = new ExecutorComponentFactory(0);
        LITE_EXECUTOR = new ExecutorComponentFactory(1);
        BLOCKING_EXECUTOR = new ExecutorComponentFactory(2);
        SCHEDULED_EXECUTOR = new ExecutorComponentFactory(3);
    }

    public ExecutorComponentFactory(int type) {
        this.type = type;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch(this.type) {
            case 0:
                // The Qualified key pairs a qualifier class with Executor.class, so the container
                // must hold an Executor under that exact qualifier. An object of another type
                // stored there makes the cast below throw ClassCastException.
                Qualified qualified = new Qualified(BackgroundExecutorQualifier.class, Executor.class);
                Object obj = container.get(qualified);
                NullChecks.checkNotNullExpression(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            case 1:
                Qualified qualified2 = new Qualified(LightweightExecutorQualifier.class, Executor.class);
                Object obj1 = container.get(qualified2);
                NullChecks.checkNotNullExpression(obj1, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor1 = (Executor) obj1;
                return new ExecutorScheduler(executor1);
            case 2:
                Qualified qualified3 = new Qualified(BlockingExecutorQualifier.class, Executor.class);
                Object obj2 = container.get(qualified3);
                NullChecks.checkNotNullExpression(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor2 = (Executor) obj2;
                return new ExecutorScheduler(executor2);
            default:
                Qualified qualified4 = new Qualified(UiExecutorQualifier.class, Executor.class);
                Object obj3 = container.get(qualified4);
                NullChecks.checkNotNullExpression(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor3 = (Executor) obj3;
                return new ExecutorScheduler(executor3);
        }
    }
}
