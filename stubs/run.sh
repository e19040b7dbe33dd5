#!/bin/bash
# Starts the stand-ins (see README), then the program, headless, with its settings pointing at them.
# Extra arguments go to the program (e.g. --show-ui). Builds first when target/quarkus-app is missing.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
export JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25* | head -1)}
export PATH="$JAVA_HOME/bin:$PATH"
[ -f target/quarkus-app/quarkus-run.jar ] || mvn -B -q -ntp package -DskipTests

run=$(mktemp -d /tmp/rhc-run.XXXXXX)
mkdir -p "$run/app"
ln -s "$root/stubs/bin" "$run/app/bin"
pids=()
trap 'kill "${pids[@]}" 2>/dev/null || true' EXIT
[ -f "$run/classpath" ] || mvn -B -q -ntp dependency:build-classpath -Dmdep.outputFile="$run/classpath" >/dev/null
sim_cp="$root/target/test-classes:$root/target/classes:$(cat "$run/classpath")"
settings=(-Dapp.dir="$run/app" -Djava.library.path="$root/target/native" -Djna.library.path="$root/target/native")

# Each stand-in below starts in the background and adds the settings that point the program at it.

# The simulated SLCAN adapter (stubs/sim/java/sim/can) with its seven CAN devices, on a pty linked
# at $run/slcan0.
java --enable-native-access=ALL-UNNAMED -cp "$sim_cp" sim.can.SimCanAdapter "$run/slcan0" > "$run/can.log" 2>&1 &
pids+=($!)
until [ -e "$run/slcan0" ]; do kill -0 "${pids[-1]}"; sleep 0.2; done
settings+=(-Drevui.canbridge.slcan-ports="$run/slcan0")

# The stand-in Control Hub (stubs/sim/java/sim/hub/AndroidHub): adbd on 127.0.0.1:5555 and its robot
# controller service on 127.0.0.1:8080, where the program looks for the wifi Control Hub
# (revui.hub.address); its storage is $run/control-hub/storage. Then USB Expansion Hubs 2 and 3
# (sim.hub.RhspPeer) on a pseudo-terminal named by revui.ftc.expansion-hub-ports.
java -cp "$sim_cp" sim.hub.AndroidHub "$run/control-hub" 5555 "Control Hub" 8080 > "$run/control-hub.log" 2>&1 &
pids+=($!)
java --enable-native-access=ALL-UNNAMED -cp "$sim_cp" sim.hub.RhspPeer "$run/expansion-hub" > "$run/expansion-hub.path" 2> "$run/expansion-hub.log" &
pids+=($!)
until [ -s "$run/expansion-hub.path" ]; do kill -0 "${pids[-1]}"; sleep 0.2; done
settings+=(-Drevui.hub.address=127.0.0.1 -Drevui.ftc.expansion-hub-ports="$(head -1 "$run/expansion-hub.path")")

# The download server (sim/web/DownloadServer.java), serving a sample metadata.yaml and firmware files,
# and the issue-report server (sim/web/ReportServer.java), printing what it receives.
java -cp "$sim_cp" sim.web.DownloadServer "$run/downloads" > "$run/download-server.out" 2>&1 & pids+=($!)
java -cp "$sim_cp" sim.web.ReportServer > "$run/report-server.out" 2>&1 & pids+=($!)
until [ -s "$run/download-server.out" ] && [ -s "$run/report-server.out" ]; do sleep 0.2; done
settings+=(-Drevui.download.metadata-url="$(head -1 "$run/download-server.out")"
           -Dquarkus.rest-client.report-api.url="$(head -1 "$run/report-server.out")")
# The desktop shell (stubs/shell, started by --show-ui), the web UI and AdvantageScope Lite pages (stubs/frontend).
ln -s "$root/stubs/shell" "$run/app/shell"
ln -s "$root/stubs/frontend/static" "$run/app/static"
ln -s "$root/stubs/frontend/advantage-scope-lite" "$run/app/advantage-scope-lite"
# The Conveyor updater (sim/conveyor/UpdaterStandIn.java), registered by stubs/conveyor's service file:
# the program runs from the class path, as when packaged, instead of with -jar, so it gets the JVM
# options that quarkus-run.jar's manifest gives with -jar (Add-Opens, Enable-Native-Access).
launch=(--add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.nio=ALL-UNNAMED
        --add-opens java.base/jdk.internal.misc=ALL-UNNAMED --enable-native-access=ALL-UNNAMED
        -cp "target/quarkus-app/quarkus-run.jar:$root/stubs/conveyor:$root/target/test-classes"
        io.quarkus.bootstrap.runner.QuarkusEntryPoint)
# --show-ui needs a display: Xvfb's, when there is none and xvfb-run is installed.
xvfb=()
if [[ " $* " == *" --show-ui "* && -z "${DISPLAY:-}" ]] && command -v xvfb-run >/dev/null; then xvfb=(xvfb-run -a); fi

"${xvfb[@]}" java "${settings[@]}" "${launch[@]}" "$@"
