package p1.a_2;

/**
 * Answer of the dialog built by a_3: a() for the positive button, b() for the negative one (or a
 * cancel).
 */
public class c_2 {
    public void a() {
    }

    public void b() {
    }
}
