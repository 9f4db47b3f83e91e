// Stand-in for ConstraintLayout's ViewTransition under R8's name (the served constraintlayout has it
// under its real name, with these members package-private): the tag ids a transition sets on its
// views when it runs and clears from them, -1 for none.
package androidx.constraintlayout.motion.widget;

public class sYfDGurX8EY {
    public int W0GdTJIvixzhhS2f = -1;
    public int FC60TmSY0Q2w = -1;
}
