#!/bin/bash
# Builds the app and runs all its tests on the Robolectric host; the tests start the stand-in server.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/hosts.sh
mvn -B test
