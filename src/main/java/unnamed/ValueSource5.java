/*
 * Five argument-free accessors returning context, copy and binding types; implementers must make
 * clone public, as interface methods are.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractObservableBoolean shows of itself: its descriptor and copies of itself.
 */
public interface ValueSource5 {
    ChangeContext copyBase();

    Context3 getDescriptorBase();

    Copy copyEngine();

    Binding3 getInfo();

    Object clone();
}
