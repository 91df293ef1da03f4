#!/bin/sh
# Starts the REST back-end stand-in in the background for tests, the README command and .ci/run.
# usage: stubs/rest/start.sh [RUN_DIR]   (default target/rest-standin of the repository)
# Makes the TLS certificate if needed (stubs/rest/make-cert.sh -> target/standin-tls), starts
# server.py on a free loopback port with its writes kept in RUN_DIR/state.json, waits until it
# listens, and writes RUN_DIR/pid, RUN_DIR/port and RUN_DIR/jvm.args. jvm.args holds the JVM
# options that point the app at it:
#   -Dpriravo.backend.url=https://127.0.0.1:PORT
#   -Djavax.net.ssl.trustStore=.../truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
# Stop it with stubs/rest/stop.sh [RUN_DIR].
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
REPO=$(cd "$HERE/../.." && pwd)
RUN=${1:-$REPO/target/rest-standin}
mkdir -p "$RUN"
RUN=$(cd "$RUN" && pwd)
TLS=$("$HERE/make-cert.sh" "${STANDIN_TLS_DIR:-$REPO/target/standin-tls}")
TLS=$(cd "$TLS" && pwd)
if [ -f "$RUN/pid" ] && kill -0 "$(cat "$RUN/pid")" 2>/dev/null; then
  echo "already running: $(cat "$RUN/jvm.args")"
  exit 0
fi
rm -f "$RUN/port"
python3 "$HERE/server.py" --cert "$TLS/cert.pem" --key "$TLS/key.pem" --port "${REST_STANDIN_PORT:-0}" \
  --port-file "$RUN/port" --state "$RUN/state.json" > "$RUN/server.out" 2> "$RUN/server.log" &
echo $! > "$RUN/pid"
i=0
while [ ! -s "$RUN/port" ]; do
  i=$((i + 1))
  if [ $i -gt 100 ] || ! kill -0 "$(cat "$RUN/pid")" 2>/dev/null; then
    echo "REST stand-in did not start; see $RUN/server.log" >&2
    exit 1
  fi
  sleep 0.1
done
PORT=$(cat "$RUN/port")
echo "-Dpriravo.backend.url=https://127.0.0.1:$PORT -Djavax.net.ssl.trustStore=$TLS/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit" > "$RUN/jvm.args"
cat "$RUN/jvm.args"
