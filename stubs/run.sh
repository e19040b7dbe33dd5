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
settings=(-Dapp.dir="$run/app")

# Each stand-in below starts in the background and adds the settings that point the program at it.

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
# the program runs from the class path, as when packaged, instead of with -jar.
launch=(-cp "target/quarkus-app/quarkus-run.jar:$root/stubs/conveyor:$root/target/test-classes"
        io.quarkus.bootstrap.runner.QuarkusEntryPoint)
# --show-ui needs a display: Xvfb's, when there is none and xvfb-run is installed.
xvfb=()
if [[ " $* " == *" --show-ui "* && -z "${DISPLAY:-}" ]] && command -v xvfb-run >/dev/null; then xvfb=(xvfb-run -a); fi

"${xvfb[@]}" java "${settings[@]}" "${launch[@]}" "$@"
