#!/usr/bin/env bash
# Starts the array stand-in (arrays A on 127.0.0.2 and B on 127.0.0.3, port 443) in the foreground.
# Needs the build's libraries in target/lib (mvn -B verify) and root for port 443. The trust store
# for the adapter is written to target/standin/truststore.p12 (password changeit).
cd "$(dirname "$0")/.."
exec java -cp "target/lib/*" stubs/ArrayStandIn.java stubs/arrays.json target/standin
