package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * The concrete parameter of AbstractParameter5, and the class of its copies.
 */
public class Parameter5 extends AbstractParameter5 implements Copy {
}
