#!/usr/bin/env bash
# Recomputes build/not-yet-built.txt: starts from an empty list, compiles, adds every file of
# src/main/java that the compilers reject, and repeats until the rest compiles (offline: run one
# online build first). Files outside src/main/java (stubs/) that fail are listed too: fix those.
set -uo pipefail
cd "$(dirname "$0")/.."
LIST=build/not-yet-built.txt LOG=target/not-yet-built.log
: > "$LIST"
for i in $(seq 1 40); do
  if mvn -B -q -o -DskipTests compile > "$LOG" 2>&1; then
    echo "compiles; $(wc -l < "$LIST") files not yet built"; exit 0
  fi
  new=$(grep -oE "$PWD/target/src-main/[^:]+\.(kt|java)" "$LOG" | sed "s#$PWD/target/src-main/##" | sort -u)
  if [ -z "$new" ]; then echo "errors outside src/main/java, see $LOG"; exit 1; fi
  { cat "$LIST"; echo "$new"; } | grep -v '^$' | sort -u > "$LIST.tmp" && mv "$LIST.tmp" "$LIST"
done
echo "no fixpoint after 40 rounds, see $LOG"; exit 1
