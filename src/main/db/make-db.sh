#!/usr/bin/env bash
# Rebuilds src/main/assets/data_v2.db from data_v2.sql beside this script (the build does not run
# it; the .db is committed). Needs the sqlite3 CLI: apt-get install -y sqlite3
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
db=$here/../assets/data_v2.db
mkdir -p "$(dirname "$db")"
rm -f "$db"
sqlite3 "$db" < "$here/data_v2.sql"
echo "$db: user_version $(sqlite3 "$db" 'PRAGMA user_version;'), $(sqlite3 "$db" 'SELECT count(*) FROM alltrains;') trains, $(sqlite3 "$db" 'SELECT count(*) FROM allstations;') stations"
