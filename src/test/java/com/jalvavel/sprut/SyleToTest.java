/*
 * Runs the Ant script example.xml with an externals listing, a url and a dir, then checks the
 * result property its default target sets.
 */
package com.jalvavel.sprut;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Test;

public class SyleToTest {

    /**
     * User properties cannot be overridden by the script's property tasks, and example.xml
     * resolves against the working directory.
     */
    private String run(String externals, String url, String dir) {
        Project project = new Project();
        project.init();
        project.setUserProperty("externals", externals);
        project.setUserProperty("url", url);
        project.setUserProperty("dir", dir);
        ProjectHelper.configureProject(project, new File("example.xml"));
        project.executeTarget(project.getDefaultTarget());
        return project.getProperty("result");
    }

    @Test
    public void replacesTheUrlOfAnExistingDir() {
        // The b line takes the new url in place, losing @3 and the double space.
        assertEquals("-r 5 ^/libs/a a\n^/libs/b@9 b\n",
                run("-r 5 ^/libs/a a\n^/libs/b@3  b", "^/libs/b@9", "b"));
    }

    @Test
    public void addsADirThatIsNotThere() {
        // No line ends in c, so the entry is appended.
        assertEquals("^/libs/a@7 a\n^/libs/c@1 c",
                run("^/libs/a@7 a", "^/libs/c@1", "c"));
    }

    @Test
    public void emptiesALineWithoutADir() {
        // The broken line comes out empty.
        assertEquals("\n^/libs/b@9 b\n",
                run("broken\n^/libs/b@3 b", "^/libs/b@9", "b"));
    }
}
