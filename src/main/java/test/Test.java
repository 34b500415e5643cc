/*
 * Runs test2 only when check accepts the given pay code.
 */
package test;

public class Test {
    public void test(int paycode) {
        if (check(paycode)) {
            test2();
        }
    }

    public void test2() {

    }

    /**
     * True for just four listed codes; every other value, including zero, gives false.
     */
    public static boolean check(int paycode) {
        return (paycode == 1001 ||
          paycode == 102 ||
          paycode == 104 ||
          paycode == 810);
    }
}
