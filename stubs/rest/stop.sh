#!/bin/sh
# Stops the REST back-end stand-in started by stubs/rest/start.sh [RUN_DIR].
RUN=${1:-$(cd "$(dirname "$0")/../.." && pwd)/target/rest-standin}
if [ -f "$RUN/pid" ]; then
  kill "$(cat "$RUN/pid")" 2>/dev/null || true
  rm -f "$RUN/pid" "$RUN/port"
fi
