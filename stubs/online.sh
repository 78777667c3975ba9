#!/usr/bin/env bash
# Starts or stops the online stand-ins (stubs/OnlineStubs.java) on 127.0.0.1:18089 ($STUB_PORT);
# the reports and orders they receive are kept in target/stubs.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${STUB_PORT:-18089}
PID=target/stubs/online.pid
case "${1:-}" in
start)
  mkdir -p target/stubs
  if [ -f "$PID" ] && kill -0 "$(cat "$PID")" 2>/dev/null; then exit 0; fi
  nohup java stubs/OnlineStubs.java "$PORT" target/stubs >target/stubs/online.log 2>&1 &
  echo $! > "$PID"
  for _ in $(seq 60); do (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break; sleep 0.5; done
  ;;
stop)
  if [ -f "$PID" ]; then kill "$(cat "$PID")" 2>/dev/null || true; rm -f "$PID"; fi
  ;;
*)
  echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
