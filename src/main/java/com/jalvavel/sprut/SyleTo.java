/*
 * Ant task that edits a newline-separated list of "value name" lines and stores the result in a
 * project property. Each line's last token is compared with newExternalDir, and on a match the
 * value before it becomes newExternalURL. If no line matched, a new "URL dir" line is appended.
 * All four attributes are set through the setters before execute runs.
 */
package com.jalvavel.sprut;

import org.apache.tools.ant.Task;

public class SyleTo extends Task{

    private String inputExternals;
    private String newExternalURL;
    private String newExternalDir;
    private String outputProperty;
    /**
     * Output text built up by execute; it starts empty and line text is concatenated onto it.
     */
    private String res = "";

    @Override
    public void execute(){
        String eol = "\n";
        // Input must be set, since split on a null reference throws NullPointerException.
        String[] externals = getInputExternals().split(eol);
        boolean found = false;
        for (String cur : externals) {
            System.out.println("Parsing " + cur);
            // Splits only at the whitespace before the last token, so "a b  c" gives ["a b", "c"]
            // and a value containing spaces stays whole.
            String[] external = cur.trim().split("\\s+(?=\\S+$)");
            try{
               System.out.println("Name " + external[1]);
               System.out.println("Value " + external[0]);
               if (external[1].equals(this.getNewExternalDir())){
                    found = true;
                    external[0] = getNewExternalURL();
                    System.out.println("Found and replaced");
               }
               res = res + external[0] + " " + external[1];
            }catch(Exception ex){
                System.out.println(ex.getMessage());
            }
           // Runs even after a failed parse, so each input line, kept or dropped, contributes one
           // newline.
           res = res + eol;
        }
        if (!found){
            // The appended pair follows the last line's newline and has no newline of its own.
            res += getNewExternalURL() + " " + this.getNewExternalDir();
            System.out.println("Not found, adding");
        }
        System.out.println("Result externals string: " + res);
        // store the resulting externals in the output property
        this.getProject().setProperty(getOutputProperty(), res);
        System.out.println("Saved to : " + getOutputProperty());
    }

    /**
     * @return the inputExternals
     */
    public String getInputExternals() {
        return inputExternals;
    }
    /**
     * @param inputExternals the inputExternals to set
     */
    public void setInputExternals(String inputExternals) {
        this.inputExternals = inputExternals;
    }
    /**
     * @return the newExternalDir
     */
    public String getNewExternalDir() {
        return newExternalDir;
    }
    /**
     * @param newExternalDir the newExternalDir to set
     */
    public void setNewExternalDir(String newExternalDir) {
        this.newExternalDir = newExternalDir;
    }
    /**
     * @return the newExternalURL
     */
    public String getNewExternalURL() {
        return newExternalURL;
    }
    /**
     * @param newExternalURL the newExternalURL to set
     */
    public void setNewExternalURL(String newExternalURL) {
        this.newExternalURL = newExternalURL;
    }
    /**
     * @return the outputProperty
     */
    public String getOutputProperty() {
        return outputProperty;
    }
    /**
     * @param outputProperty the outputProperty to set
     */
    public void setOutputProperty(String outputProperty) {
        this.outputProperty = outputProperty;
    }
}
