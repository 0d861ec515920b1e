// Stand-in for WorkManager's Configuration; only passed around.
package p1;

public class b_2 {
}
