/*
 * Holds an entry point whose main method does nothing.
 */
package syleto;

public class SyleTo {

    public static void main(String[] args){
    }

}
