#!/usr/bin/env bash
# The project's MariaDB server for runs and tests: 127.0.0.1:3309, lower_case_table_names=1,
# data in target/mariadb (or $DB_DIR). "start" installs Debian's mariadb-server where missing,
# creates the data dir on first use, starts the server, creates database/user apotek and loads
# src/main/resources/schema.sql (and a second user, migrasi / lama, for the migration test); "stop" stops it.
set -euo pipefail
cd "$(dirname "$0")/.."
DIR=${DB_DIR:-$PWD/target/mariadb}
PORT=${DB_PORT:-3309}
SOCK=$DIR/mariadb.sock
client() { mariadb --no-defaults -uroot -S "$SOCK" "$@"; }

case "${1:-}" in
start)
  if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
  fi
  export PATH=$PATH:/usr/sbin
  mkdir -p "$DIR"
  if [ ! -d "$DIR/data/mysql" ]; then
    mariadb-install-db --no-defaults --user="$(id -un)" --datadir="$DIR/data" \
      --auth-root-authentication-method=socket --skip-test-db >"$DIR/install.log" 2>&1
  fi
  if ! client -e 'SELECT 1' >/dev/null 2>&1; then
    mariadbd --no-defaults --user="$(id -un)" --datadir="$DIR/data" --port="$PORT" --bind-address=127.0.0.1 \
      --socket="$SOCK" --pid-file="$DIR/mariadb.pid" --lower-case-table-names=1 \
      --log-error="$DIR/error.log" >/dev/null 2>&1 &
    for _ in $(seq 60); do client -e 'SELECT 1' >/dev/null 2>&1 && break; sleep 0.5; done
  fi
  client -e "CREATE DATABASE IF NOT EXISTS apotek;
    CREATE USER IF NOT EXISTS 'apotek'@'127.0.0.1' IDENTIFIED BY 'apotek';
    CREATE USER IF NOT EXISTS 'apotek'@'localhost' IDENTIFIED BY 'apotek';
    GRANT ALL ON apotek.* TO 'apotek'@'127.0.0.1';
    GRANT ALL ON apotek.* TO 'apotek'@'localhost';
    GRANT ALL ON apotek_restore.* TO 'apotek'@'127.0.0.1';
    CREATE USER IF NOT EXISTS 'migrasi'@'127.0.0.1' IDENTIFIED BY 'lama';
    GRANT ALL ON apotek.* TO 'migrasi'@'127.0.0.1';
    CREATE DATABASE IF NOT EXISTS apotek_online;
    GRANT ALL ON apotek_online.* TO 'apotek'@'127.0.0.1';"
  client apotek < src/main/resources/schema.sql
  # the second database: the remote side of the online sync (Online.ini, stubs/)
  client apotek_online < src/main/resources/schema.sql
  echo "MariaDB on 127.0.0.1:$PORT (database apotek, user apotek)"
  ;;
stop)
  if [ -f "$DIR/mariadb.pid" ]; then
    kill "$(cat "$DIR/mariadb.pid")" 2>/dev/null || true
    for _ in $(seq 60); do [ -f "$DIR/mariadb.pid" ] || break; sleep 0.5; done
  fi
  ;;
*)
  echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
