/*
 * Delegates equals, toString, hashCode, clone and main to functions in the Clojure namespace
 * calvevio.kernel.core. The vars are interned when the class initializes, and then the static
 * block loads the namespace that binds them. Every method looks up its var when called. A bound
 * var's function is invoked with this. An unbound var leads to the Object implementation, except
 * for main, which throws.
 */
package calvevio.kernel;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {
    private static final Var mainVar = Var.internPrivate("calvevio.kernel.core", "-main");
    private static final Var equalsVar = Var.internPrivate("calvevio.kernel.core", "-equals");
    private static final Var toStringVar = Var.internPrivate("calvevio.kernel.core", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("calvevio.kernel.core", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("calvevio.kernel.core", "-clone");

    static {
        try {
            Util.loadWithClass("/calvevio/kernel/core", core.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
	
    @Override
    public boolean equals(Object value) {
		Object fn = equalsVar.isBound() ? equalsVar.get() : null;
		
		if (fn != null)
			return (boolean) ((IFn)fn).invoke(this, value);
		else
			return super.equals(value);
    }
	
    @Override
    public String toString() {
		var fn = toStringVar.isBound() ? toStringVar.get() : null;
			
		if (fn != null)
			return (String) ((IFn)fn).invoke(this);
		else
			return super.toString();
    }
	
    @Override
    public int hashCode() {
		var fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
			
		if (fn != null)
			return ((Number) ((IFn)fn).invoke(this)).intValue();
		else		
			return super.hashCode();
	}
	
    @Override
    public Object clone() {
		try {
			var fn = cloneVar.isBound() ? cloneVar.get() : null;
        
			if (fn != null)
				return ((IFn)fn).invoke(this);
			else
				return super.clone();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
    }

    public static void main(String[] args) {
		var fn = mainVar.isBound() ? mainVar.get() : null;
			
		// applyTo spreads the arguments, so args {"a","b"} becomes the call (-main "a" "b"), and
		// an empty array gives a null seq and a zero-argument call.
		if (fn != null)
			((IFn)fn).applyTo(RT.seq(args));
		else
			throw new UnsupportedOperationException("calvevio.kernel.core/-main not defined");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so it never fails at runtime, and callers infer T as
        // RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}
