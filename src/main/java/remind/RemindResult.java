package remind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Result callback that the callers of the remind dialog set; it has nothing to do.
 */
public final class RemindResult extends Lambda<Unit> implements Function0<Unit> {
    public RemindResult() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
