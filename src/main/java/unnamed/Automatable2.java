/*
 * Exposes one object through several types: a type descriptor, views as copy, kind, element, sink,
 * document, holder and owner, and a clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What BaseParameter3 shows of itself: its type under several types, and new copies of it under
 * several types.
 */
public interface Automatable2 {
    Context3 getTypeInfo();

    Copy asCopy();

    KindInfo asKind();

    Element asBase();

    SinkInfo asSink();

    DocRef asDocument();

    ChangeContext asHolder();

    Binding3 asOwner();

    Object clone();
}
