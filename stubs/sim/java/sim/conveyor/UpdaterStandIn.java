// Stand-in for the Conveyor updater: the packaged app's runtime implements
// dev.hydraulic.conveyor.control.SoftwareUpdateController; this class does it for a run. It is
// registered by a service file only on the stand-in run's class path (stubs/conveyor/, put there
// by stubs/run.sh and by UpdateIT). The running version is sim.conveyor.current
// (default 1.5.0), the repository's sim.conveyor.repository (default: same); triggering the
// update UI is printed and counted in a file named by sim.conveyor.log, if set.
package sim.conveyor;

import dev.hydraulic.conveyor.control.SoftwareUpdateController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class UpdaterStandIn implements SoftwareUpdateController {

    record StandInVersion(String getVersion, int getRevision) implements Version {
        @Override
        public int compareTo(Version other) {
            String[] a = getVersion.split("\\."), b = other.getVersion().split("\\.");
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
                if (x != y) return Integer.compare(x, y);
            }
            return Integer.compare(getRevision, other.getRevision());
        }
    }

    @Override
    public void triggerUpdateCheckUI() {
        // Only prints and appends to the log file; no update UI opens, unlike the packaged app's
        // runtime.
        System.out.println("[conveyor] update check UI triggered");
        String log = System.getProperty("sim.conveyor.log");
        if (log != null) {
            try {
                Files.writeString(Path.of(log), "triggered\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public Version getCurrentVersion() {
        return new StandInVersion(System.getProperty("sim.conveyor.current", "1.5.0"), 0);
    }

    @Override
    public Version getCurrentVersionFromRepository() {
        return new StandInVersion(System.getProperty("sim.conveyor.repository", getCurrentVersion().getVersion()), 0);
    }

    @Override
    public Availability canTriggerUpdateCheckUI() {
        return Availability.AVAILABLE;
    }
}
