package tree.model;

import u.x.QF;
import u.x.SP;
import u.x.u.r;

/** The default painter of tree view items. */
public class DefaultRenderer implements r, QF, SP {
}
